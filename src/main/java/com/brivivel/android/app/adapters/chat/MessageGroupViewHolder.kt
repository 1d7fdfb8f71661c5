/*
 * Splits a grouped chat item into one of two bind paths by message count, leaving the rendering to
 * subclasses.
 */
package com.brivivel.android.app.adapters.chat

import android.view.View

import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.model.chat.messages.Message

abstract class MessageGroupViewHolder<T: Message, V: MessageGroup<T>>(itemView: View) : BaseViewHolderKt<V>(itemView) {
    override fun onBind(data: V) {
        val messages: List<T> = data.messages
        // Exactly one message goes to onBindSingle. Any other count, including zero, goes to
        // onBindMultiple.
        if (messages.size == 1) onBindSingle(messages[0])
        else onBindMultiple(messages)
    }

    abstract fun onBindMultiple(messages: List<T>)
    abstract fun onBindSingle(message: T)
}
