/*
 * Drives the details screen of one chat conversation. attachView stores a ConversationHelper for
 * the given conversation before the base attach. onAttach then selects that conversation, pushes
 * an initial list and subscribes through withView to conversation, profile, blocked-participant
 * and permission flows, each of which replaces the helper, refreshes the list or notifies the
 * view. User actions such as title, icon, mute, add, leave and block are logged where needed and
 * forwarded to the providers. The list itself is built by createDetailsList from the helper and
 * provider state, and diffed off the main thread in updateChatDetailsList.
 */
package com.brivivel.android.app.mvp.chat

import android.net.Uri
import com.brivivel.android.app.adapters.chat.details.ChatDetailsComposer
import com.brivivel.android.app.adapters.chat.details.ChatDetailsDiffEvaluator
import com.brivivel.android.app.adapters.chat.details.ChatDetailsItem
import com.brivivel.android.app.analytics.Logbook
import com.brivivel.android.app.data.reductor.ConversationStatus
import com.brivivel.android.app.data.reductor.ParticipantListState
import com.brivivel.android.app.data.reductor.ParticipantListStatus
import com.brivivel.android.app.data.reductor.isGroupMessagingEnabled
import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.model.chat.ChatParticipantStatuses
import com.brivivel.android.app.model.chat.Conversation
import com.brivivel.android.app.model.chat.isJoined
import com.brivivel.android.app.mvp.BasePresenterKt
import com.brivivel.android.app.providers.datasets.ConversationListProvider
import com.brivivel.android.app.providers.datasets.ConversationProvider
import com.brivivel.android.app.providers.datasets.ParticipantListProvider
import com.brivivel.android.app.providers.datasets.UserProfileProvider
import com.brivivel.android.app.utils.ConversationHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class ChatDetailsPresenterImpl(
        val userProfileProvider: UserProfileProvider,
        val conversationProvider: ConversationProvider,
        val conversationListProvider: ConversationListProvider,
        val participantsProvider: ParticipantListProvider
) : BasePresenterKt<ChatDetailsPresenter.View>(), ChatDetailsPresenter {

    /**
     * Assigned in attachView and replaced on every combined conversation and profile emission;
     * reading it before attachView throws, since it is lateinit.
     */
    private lateinit var conversationHelper: ConversationHelper

    override fun onAttach() {
        // Captured locally so the left-conversation filter below compares against membership as it
        // was at attach time, not against the helper that later emissions replace.
        val helper = conversationHelper
        conversationProvider.select(helper.conversation)

        // initially set the list with no previous items
        view?.onChatDetailsUpdated(ChatDetailsDiffEvaluator(emptyList(), createDetailsList()))

        val profileFlow = userProfileProvider.profileUpdatesFlow().map { it.profile() }

        val conversationId = helper.conversation.id
        val conversationsFlow = conversationProvider.conversationUpdatesFlow(conversationId)

        // Only IDLE states pass, so intermediate states such as EDITING do not rebuild the helper,
        // and distinctUntilChanged drops repeats of an equal conversation.
        val conversationFlow = conversationsFlow
                .filter { it.currentStatus == ConversationStatus.IDLE }
                .map { it.conversation }
                .distinctUntilChanged()

        // combine emits nothing until both the conversation and the profile have emitted once,
        // then emits again whenever either one changes.
        val conversationHelperFlow = conversationFlow.combine(profileFlow) { conversation, profile ->
            ConversationHelper(conversation, profile)
        }
        withView(conversationHelperFlow) {
            // Storing the new helper means later user actions and list builds use the latest
            // conversation and profile.
            conversationHelper = it
            onConversationLoaded(it)
            onUpdateChatDetails()
        }

        // the user was in the conversation and is no longer a member
        val viewConversationLeftFlow = conversationsFlow.filter {
            // Fires only when the user was joined at attach and an idle update shows them no
            // longer joined.
            it.currentStatus == ConversationStatus.IDLE && helper.isJoined() && !it.conversation.isJoined
        }
        withView(viewConversationLeftFlow) { onConversationLeft() }

        val viewConversationEditErrorFlow = conversationsFlow.filter {
            // An edit failure is recognised as a move from EDITING straight to ERROR.
            it.currentStatus == ConversationStatus.ERROR && it.previousStatus == ConversationStatus.EDITING
        }
        withView(viewConversationEditErrorFlow) { onConversationEditError() }

        // A public conversation the user has joined watches blocked participants, and a non-public
        // one watches permissions. A public conversation the user has not joined watches neither.
        if (helper.isPublicConversation() && helper.isJoined()) {
            watchBlockedParticipants()
        } else if (!helper.isPublicConversation()) {
            watchPermissions()
        }
    }

    override fun attachView(view: ChatDetailsPresenter.View, conversation: Conversation) {
        // Set before the base attach so the helper exists for anything that attach reaches.
        conversationHelper = ConversationHelper(conversation)
        super.attachView(view)
    }

    override fun updateTitle(title: CharSequence) {
        Logbook.logChatEditTitle("group_chat_details")
        conversationProvider.changeTitle(conversationHelper.conversation, title.toString())
    }

    override fun updateIcon(uri: Uri?) {
        if (null == uri) {
            Logbook.logChatRemovePicture("group_chat_details")
        } else {
            Logbook.logChatEditPicture("group_chat_details")
        }

        // A null uri is logged as a picture removal and sent to changeIcon as an empty string.
        conversationProvider.changeIcon(conversationHelper.conversation, uri?.toString() ?: "")
    }

    override fun switchMute() {
        // The logged action is the one about to happen: a muted conversation logs an unmute.
        if (conversationHelper.isMuted) {
            Logbook.logChatUnmute("group_chat_details")
        } else {
            Logbook.logChatMute("group_chat_details")
        }

        conversationProvider.switchMute(conversationHelper.conversation)
    }

    override fun add(participants: List<ChatParticipant>) {
        conversationProvider.addOrInvite(conversationHelper.conversation, participants)
    }

    override fun leaveConversation() {
        Logbook.logChatLeaveConversation()

        conversationProvider.leave(conversationHelper.conversation)
    }

    override fun block(participant: ChatParticipant) {
        participantsProvider.block(participant)
    }

    override fun unblock(participant: ChatParticipant) {
        participantsProvider.unblock(participant)
    }

    override fun updateChatDetailsList(oldItems: List<ChatDetailsItem>) {
        launch {
            // Composing and diffing run on Dispatchers.Default. The view is read again afterwards
            // because it may have detached in the meantime.
            val diffUtil = withContext(Dispatchers.Default) {
                ChatDetailsDiffEvaluator(oldItems, createDetailsList()).apply { calculate() }
            }
            view?.onChatDetailsUpdated(diffUtil)
        }
    }

    override fun checkMessagingPermissions() {
        view?.let {
            // The user's own setting is checked first, and the organizer permission only when that
            // setting is on. If both are enabled, the view is not called.
            if (!userProfileProvider.isMessagingEnabled()) {
                it.onMessagingDisabledByUser { userProfileProvider.enableMessaging(true) }
            } else if (!conversationListProvider.permissions.isGroupMessagingEnabled()) {
                it.onMessagingDisabledByEventOrganizer()
            }
        }
    }

    internal fun createDetailsList() : List<ChatDetailsItem> {
        val participantsState = participantsProvider.state
        return ChatDetailsComposer(conversationHelper).apply {
            // The blocked count counts only when the state is this conversation's idle blocked
            // list. For example, a state for another conversation with totalCount 5 gives 0.
            val count = if (participantsState.isBlockedLoaded()) participantsState.totalCount else 0
            blockedParticipantsCount = count
            userPrivateMessagingEnabled = userProfileProvider.isMessagingEnabled()
            privateGroupMessagingEnabled = conversationListProvider.permissions.isGroupMessagingEnabled()
        }.compose()
    }

    /**
     * Declared inside the presenter so it can compare against the current conversationHelper id.
     */
    internal fun ParticipantListState.isBlockedLoaded() : Boolean {
        return conversationId == conversationHelper.conversation.id &&
                participantStatuses == ChatParticipantStatuses.blocked() &&
                status == ParticipantListStatus.Idle
    }

    private fun watchBlockedParticipants() {
        val conversationId = conversationHelper.conversation.id
        val blockedFlow = participantsProvider.participantListUpdatesFlow()
                .filter { it.isBlockedLoaded() }.map { it.totalCount }.distinctUntilChanged()

        // The subscription is registered before the reload below, so the reload's result is
        // observed. A changed blocked count triggers a conversation refresh, and the list takes the
        // count even when the refreshed conversation is unchanged.
        withView(blockedFlow) {
            conversationProvider.update(conversationId)
            onUpdateChatDetails()
        }

        participantsProvider.reload(conversationId, ChatParticipantStatuses.blocked())
    }

    private fun watchPermissions() {
        // Only changes of the boolean reach the view; emissions true, true, false refresh the list
        // twice.
        val checkFlow = conversationListProvider.permissionsUpdatesFlow()
                .map { it.isGroupMessagingEnabled() }.distinctUntilChanged()

        withView(checkFlow) { onUpdateChatDetails() }

        // Reloaded after subscribing so the reloaded permissions reach the flow above.
        conversationListProvider.reloadPermissions()
    }

}
