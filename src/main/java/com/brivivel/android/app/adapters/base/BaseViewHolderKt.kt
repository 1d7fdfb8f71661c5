/*
 * Base view holder exposing the row's context, a click helper passing a fixed item to a callback,
 * and an empty onBind to override.
 */
package com.brivivel.android.app.adapters.base

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolderKt<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val context: Context = itemView.context

    fun onClick(data: T, action: (item: T) -> Unit) {
        itemView.setOnClickListener { action.invoke(data) }
    }

    open fun onBind(data: T) {
    }
}
