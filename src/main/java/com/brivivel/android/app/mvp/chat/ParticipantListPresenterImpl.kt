/*
 * Shows one conversation's participants and keeps them current. It watches two provider flows:
 * conversation updates trigger a list reload, and participant-list updates refresh the view, which
 * then asks for new items. Those items are built and diffed on Dispatchers.Default. attachView
 * must run before the other methods, since conversation and displayableParticipantStatuses are
 * lateinit. The skipParticipantsReloading flag is shared between refresh and the conversation-flow
 * reload, so a manual refresh suppresses the next reload that flow would start.
 */
package com.brivivel.android.app.mvp.chat

import com.brivivel.android.app.adapters.chat.participants.ManageableParticipantListDiffEvaluator
import com.brivivel.android.app.adapters.chat.participants.ParticipantListItem
import com.brivivel.android.app.data.reductor.ConversationStatus
import com.brivivel.android.app.data.reductor.ParticipantListState
import com.brivivel.android.app.data.reductor.ParticipantListStatus
import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.model.chat.ChatParticipantStatuses
import com.brivivel.android.app.model.chat.Conversation
import com.brivivel.android.app.mvp.BasePresenterKt
import com.brivivel.android.app.providers.datasets.ConversationProvider
import com.brivivel.android.app.providers.datasets.ParticipantListProvider
import com.brivivel.android.app.providers.datasets.UserProfileProvider
import com.brivivel.android.app.utils.ConversationHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class ParticipantListPresenterImpl(
        private val userProfileProvider: UserProfileProvider,
        private val conversationProvider: ConversationProvider,
        private val participantListProvider: ParticipantListProvider
) : BasePresenterKt<ParticipantListPresenter.View>(), ParticipantListPresenter {

    private lateinit var conversation: Conversation
    lateinit var displayableParticipantStatuses: ChatParticipantStatuses
    /**
     * When true, the next non-forced reload is skipped; every reload call then overwrites it with
     * its skipNext argument.
     */
    private var skipParticipantsReloading = false

    // Groups participants under the upper-cased first letter of their name; blank names go under "".
    private fun createParticipantList(): List<ParticipantListItem> {
        val state = participantListProvider.state
        // groupBy keeps the order in which keys first appear, so groups are not sorted. For
        // example, "bob", "Ann", "bea" give header B, bob, bea, then header A, Ann.
        return state.participants
                .groupBy { if (!it.name.isNullOrBlank()) it.name[0].uppercaseChar().toString() else "" }
                .map { groupEntry ->
                    listOf(ParticipantListItem.GroupItem(groupEntry.key)) +
                            groupEntry.value.map { ParticipantListItem.ParticipantItem(it) }
                }
                .flatten()
                .let {
                    // A trailing ProgressItem is present only while the provider reports more
                    // pages.
                    if (state.hasNext) it + ParticipantListItem.ProgressItem() else it
                }
    }

    private fun onParticipantListUpdate(view: ParticipantListPresenter.View, participantListState: ParticipantListState) {
        when (participantListState.status) {
            // During a reload only the refresh indicator changes; items are not rebuilt.
            ParticipantListStatus.Reloading -> {
                view.onRefreshing(true)
            }
            else -> {
                view.onRefreshing(false)
                // The count comes from the list state's totalCount, not from the stored
                // conversation.
                view.onConversationUpdated(
                        conversation.toConversationHelper(
                                participantListState.totalCount
                        )
                )
                view.onUpdateParticipants()
            }
        }
    }

    private fun reload(provider: ParticipantListProvider, forceReload: Boolean = false, skipNext: Boolean = false) {
        // A forced reload ignores the skip flag.
        if (forceReload || !skipParticipantsReloading) {
            provider.reload(conversation.id, displayableParticipantStatuses)
        }
        skipParticipantsReloading = skipNext
    }

    /**
     * copy builds a new Conversation, so the stored conversation field keeps its original count.
     */
    private fun Conversation.toConversationHelper(participantsCount: Int) = ConversationHelper(
            copy(participantsCount = participantsCount),
            userProfileProvider.profile()
    )

    override fun onAttach() {
        // Only IDLE emissions with a new participant count trigger a reload. distinctUntilChanged
        // also passes the first count, so attaching starts a reload unless the flag skips it.
        conversationProvider.conversationUpdatesFlow(conversation.id)
                .filter {
                    it.currentStatus == ConversationStatus.IDLE
                }
                .map { it.conversation.participantsCount }
                .distinctUntilChanged()
                .withView {
                    reload(participantListProvider)
                }

        participantListProvider
                .participantListUpdatesFlow()
                .filter { it.conversationId == conversation.id }
                .withView {
                    onParticipantListUpdate(this, it)
                }
    }

    override fun add(participants: List<ChatParticipant>) {
        conversationProvider.addOrInvite(conversation, participants)
    }

    override fun attachView(view: ParticipantListPresenter.View, conversation: Conversation, statuses: ChatParticipantStatuses) {
        // These lateinit fields are set first; onAttach and reload read them and would throw if
        // they were unset.
        this.conversation = conversation
        this.displayableParticipantStatuses = statuses
        super.attachView(view)
    }

    override fun block(participant: ChatParticipant) {
        participantListProvider.block(participant)
    }

    override fun loadMore() {
        participantListProvider.loadMore()
    }

    override fun refresh() {
        // This forces a reload now and sets the flag, so the reload that the following
        // conversation update may cause is skipped once.
        reload(participantListProvider, true, skipNext = true)
        conversationProvider.update(conversation.id)
    }

    override fun unblock(participant: ChatParticipant) {
        participantListProvider.unblock(participant)
    }

    override fun updateParticipantList(oldItems: List<ParticipantListItem>) {
        launch {
            // Grouping and diff calculation run off the caller's context on Dispatchers.Default.
            val diffEvaluator = withContext(Dispatchers.Default) {
                ManageableParticipantListDiffEvaluator(oldItems, createParticipantList()).also {
                    it.calculate()
                }
            }
            // The view is read only after the work ends, so the result is dropped if the view is
            // gone by then.
            view?.onParticipantsUpdated(diffEvaluator)
        }
    }
}
