/*
 * Drives the chat conversation list screen. On attach it subscribes to flows from the profile and
 * conversation-list providers and passes derived values to view callbacks through withView.
 * Conversation changes only signal the view to invalidate. The view then calls
 * updateConversations, which rebuilds items from the provider's current state and diffs them in
 * the background. User actions are delegated to the providers, and analytics are logged for clear
 * and mute.
 */
package com.brivivel.android.app.mvp.chat

import android.app.NotificationManager
import android.content.Context
import com.brivivel.android.app.adapters.chat.conversations.ConversationListDiffEvaluator
import com.brivivel.android.app.adapters.chat.conversations.ConversationListItem
import com.brivivel.android.app.analytics.Logbook
import com.brivivel.android.app.dagger.annotations.EventId
import com.brivivel.android.app.gcm.PushMessageHandler
import com.brivivel.android.app.model.chat.Conversation
import com.brivivel.android.app.mvp.BasePresenterKt
import com.brivivel.android.app.providers.datasets.ConversationListProvider
import com.brivivel.android.app.providers.datasets.ConversationProvider
import com.brivivel.android.app.providers.datasets.UserProfileProvider
import com.brivivel.android.app.utils.AppMetadataHelper
import com.brivivel.android.app.utils.ConversationHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class ConversationListPresenterImpl(
    context: Context,
    @EventId private val eventId: String?,
    private val userProfileProvider: UserProfileProvider,
    private val metadataHelper: AppMetadataHelper,
    private val conversationListProvider: ConversationListProvider,
    private val conversationProvider: ConversationProvider
) : BasePresenterKt<ConversationListPresenter.View>(), ConversationListPresenter {

    override fun onAttach() {
        val profileUpdates = userProfileProvider.profileUpdatesFlow().map { it.profile() }
        // Permission updates still in progress are skipped
        val permissionsUpdates = conversationListProvider.permissionsUpdatesFlow().filter { !it.updating }
        val conversationListUpdates = conversationListProvider.conversationListUpdatesFlow()

        // Messaging state is recomputed whenever a profile or a finished permission update
        // arrives. The profile value only acts as a trigger. combine emits nothing until both
        // flows have emitted once.
        withView(
            profileUpdates.combine(permissionsUpdates) { _, permissions ->
                permissions.toMessagingState(userProfileProvider, metadataHelper, eventId)
            }
        ) {
            onMessagingStateUpdated(it)
        }

        withView(conversationListUpdates.map { it.status }.distinctUntilChanged()) {
            onStateChanged(it)
        }

        // Only a signal is sent here. The view must call updateConversations, which reads provider
        // state rather than this emitted list.
        withView(conversationListUpdates.map { it.conversations }.distinctUntilChanged()) {
            onInvalidateConversations()
        }
    }

    private val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    override fun clear(conversation: Conversation) {
        Logbook.logChatDeleteConversation()
        conversationProvider.clear(conversation)
        // Cancels the chat notification tagged with this conversation's id, so a cleared
        // conversation leaves no notification behind.
        notificationManager.cancel(conversation.id, PushMessageHandler.CHAT_NOTIFICATION_ID)
    }

    override fun enableMessaging() {
        userProfileProvider.enableMessaging(true)
    }

    override fun leave(conversation: Conversation) {
        conversationProvider.leave(conversation)
    }

    override fun loadMore() {
        conversationListProvider.loadMore()
    }

    override fun openConversation(conversation: Conversation) {
        // The flag is true when the conversation belongs to another event than this presenter's.
        // With a null eventId it is true for any non-null event id.
        view?.onOpenConversation(conversation, conversation.event.id != eventId)
    }

    override fun refresh() {
        conversationListProvider.reload()
        // Permissions reload separately from the list. Their in-progress emissions are dropped by
        // the filter in onAttach.
        conversationListProvider.reloadPermissions()
    }

    override fun switchMute(conversation: Conversation) {
        // Logs the action about to happen: a muted conversation is being unmuted.
        if (conversation.muted) {
            Logbook.logChatUnmute("private_messages")
        } else {
            Logbook.logChatMute("private_messages")
        }
        conversationProvider.switchMute(conversation)
    }

    override fun updateConversations(oldItems: List<ConversationListItem>) {
        launch {
            // The diff is calculated off the main thread
            withContext(Dispatchers.Default) {
                // The old items come from the view, while the new list is read from provider state
                // at the moment this runs.
                ConversationListDiffEvaluator(oldItems, createConversationList()).apply {
                    calculate()
                }
            }.run {
                // Runs after withContext returns to the launching context. If the view has
                // detached, the diff is discarded.
                view?.onConversationsUpdated(this)
            }
        }
    }

    private fun createConversationList() =
        conversationListProvider.state.run {
            val authParty = userProfileProvider.profile()
            val conversationItems = conversations.map { ConversationListItem.ConversationItem(ConversationHelper(it, authParty)) }
            // A trailing progress row marks that more pages exist. For example, 20 conversations
            // with hasNext give 21 items.
            if (hasNext) conversationItems.plus(ConversationListItem.ProgressItem())
            else conversationItems
        }

}
