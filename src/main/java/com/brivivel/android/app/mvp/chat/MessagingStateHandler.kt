package com.brivivel.android.app.mvp.chat

/**
 * It will handle a new status from [MessagingState] and report it to
 * [ConversationCreatePresenter.View].
 */

internal object MessagingStateHandler: (ConversationCreatePresenter.View, MessagingState) -> Unit {
    /**
     * Progress is hidden only for a disabled state; every state is still reported.
     */
    override operator fun invoke(
        view: ConversationCreatePresenter.View,
        messagingState: MessagingState
    ) {
        if (messagingState.isDisabled()) {
            view.onShowProgress(false)
        }

        view.onMessagingStateReceived(messagingState)
    }
}
