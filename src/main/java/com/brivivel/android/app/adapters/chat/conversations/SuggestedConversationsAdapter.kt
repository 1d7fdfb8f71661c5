/*
 * Shows a list of suggested conversations split into three row kinds: title, progress and
 * suggestion. getItemViewType maps each sealed item subtype to an integer code. onCreateViewHolder
 * uses that code to inflate a layout and build the matching holder, and onBindViewHolder binds the
 * item at the same position. Only suggestion rows react to taps, passing their ConversationOutline
 * to onSuggestionClick.
 */
package com.brivivel.android.app.adapters.chat.conversations

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.AbstractAdapterKt
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import app.chat.conversations.holders.SearchHintViewHolder
import app.chat.conversations.holders.TitleViewHolder
import app.chat.conversations.holders.SuggestedConversationViewHolder
import com.brivivel.android.app.model.chat.ConversationOutline

class SuggestedConversationsAdapter : AbstractAdapterKt<SuggestedConversationListItem,
        BaseViewHolderKt<out SuggestedConversationListItem>>() {

    /**
     * These codes link getItemViewType to onCreateViewHolder, so a new item subtype needs a code
     * here and a branch in both methods.
     */
    companion object {
        const val TYPE_TITLE = 0
        const val TYPE_PROGRESS = 1
        const val TYPE_SUGGESTION = 2
    }

    /**
     * Read when a row is tapped, not when it is bound, so setting it later still affects rows
     * already on screen. While it is null, taps do nothing.
     */
    var onSuggestionClick: ((ConversationOutline) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        // The when covers every subtype of the sealed item type, so adding a subtype without a
        // branch here stops compilation.
        return when (items[position]) {
            is SuggestedConversationListItem.TitleItem -> TYPE_TITLE
            is SuggestedConversationListItem.ProgressItem -> TYPE_PROGRESS
            is SuggestedConversationListItem.SuggestedItem -> TYPE_SUGGESTION
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolderKt<out SuggestedConversationListItem>, position: Int) {
        when (val listItem = items[position]) {
            is SuggestedConversationListItem.SuggestedItem -> {
                // The cast holds only because onCreateViewHolder builds a
                // SuggestedConversationViewHolder for TYPE_SUGGESTION. Any other holder here
                // throws ClassCastException.
                holder as SuggestedConversationViewHolder
                holder.onBind(listItem)

                // Set again on every bind because a recycled view keeps the listener of the row it
                // last showed. Capturing listItem ties the tap to the current item.
                holder.itemView.setOnClickListener {
                    onSuggestionClick?.invoke(listItem.conversation)
                }
            }

            else -> {
                // The out-projected holder cannot accept an item, so it is cast to the invariant
                // base type to let onBind take the title or progress item.
                @Suppress("UNCHECKED_CAST")
                (holder as BaseViewHolderKt<SuggestedConversationListItem>).onBind(listItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): BaseViewHolderKt<out SuggestedConversationListItem> {
        return when (viewType) {
            TYPE_TITLE -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_item_chat_suggestion_title, parent, false)
                TitleViewHolder(view)
            }

            TYPE_PROGRESS -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_item_chat_suggestion_title, parent, false)
                SearchHintViewHolder(view)
            }

            TYPE_SUGGESTION -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_item_conversation_suggested, parent, false)
                SuggestedConversationViewHolder(view)
            }

            else -> {
                // Reached only for codes that getItemViewType never returns.
                throw IllegalArgumentException("Unsupported type")
            }
        }

    }
}
