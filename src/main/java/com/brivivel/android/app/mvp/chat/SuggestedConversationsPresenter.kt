package com.brivivel.android.app.mvp.chat

import com.brivivel.android.app.adapters.chat.conversations.SuggestedConversationListItem
import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.mvp.Presenter

// Kotlin, because the presenter passes the view's list as the named argument items.
interface SuggestedConversationsPresenter : Presenter<SuggestedConversationsPresenter.View> {

    interface View {
        fun onSuggestionsFound(items: List<SuggestedConversationListItem>)
        fun onSuggestionsNotFound()
    }

    fun findByParticipants(participants: List<ChatParticipant>)
}
