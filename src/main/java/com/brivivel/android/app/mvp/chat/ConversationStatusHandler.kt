/*
 * Maps each ConversationsState to view calls based on its current status. IDLE and CREATING only
 * toggle progress. CREATED hides progress and hands the conversation to the view. Statuses not
 * listed are ignored.
 */
package com.brivivel.android.app.mvp.chat

import com.brivivel.android.app.data.reductor.ConversationStatus
import com.brivivel.android.app.data.reductor.ConversationsState

/**
 * It will handle the new conversation status and report it to
 * [ConversationCreatePresenter.View].
 */

internal object ConversationStatusHandler : (ConversationCreatePresenter.View, ConversationsState) -> Unit {
    override operator fun invoke(
        view: ConversationCreatePresenter.View,
        conversationsState: ConversationsState
    ) {
        when (conversationsState.currentStatus) {
            ConversationStatus.IDLE -> view.onShowProgress(false)

            ConversationStatus.CREATING -> view.onShowProgress(true)

            ConversationStatus.CREATED -> {
                view.onShowProgress(false)
                // Progress is hidden first, so the view is idle before it reacts to the new
                // conversation.
                view.onConversationCreated(conversationsState.conversation)
            }

            ConversationStatus.ERROR -> {
                // An ERROR is reported only when it directly follows CREATING, so errors from
                // other conversation operations leave the view untouched.
                if (conversationsState.previousStatus == ConversationStatus.CREATING) {
                    view.onShowProgress(false)
                    view.onConversationCreationError()
                }
            }

            else -> {
            }
        }
    }
}
