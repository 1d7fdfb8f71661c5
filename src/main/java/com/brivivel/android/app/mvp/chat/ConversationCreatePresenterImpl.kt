/*
 * Creates conversations and tracks the user's messaging permission for the conversation-create
 * view. onAttach subscribes to conversation updates, and ConversationStatusHandler turns each
 * distinct state into progress, created or error calls on the view. checkPermissions reloads the
 * profile and permissions, then combines their flows into a MessagingState that
 * MessagingStateHandler reports. createConversation logs an analytics event, then turns the
 * navigation params into a direct or private ConversationConfig for the provider.
 */
package com.brivivel.android.app.mvp.chat

import com.brivivel.android.app.analytics.Logbook
import com.brivivel.android.app.dagger.annotations.EventId
import com.brivivel.android.app.data.reductor.ChatPermissionsState
import com.brivivel.android.app.data.reductor.meta.UserProfile
import com.brivivel.android.app.model.chat.ConversationConfig
import com.brivivel.android.app.model.chat.ConversationParty
import com.brivivel.android.app.mvp.BasePresenterKt
import com.brivivel.android.app.providers.datasets.ConversationListProvider
import com.brivivel.android.app.providers.datasets.ConversationProvider
import com.brivivel.android.app.providers.datasets.UserProfileProvider
import com.brivivel.android.app.ui.navigation.params.CreateConversationParams
import com.brivivel.android.app.ui.navigation.params.forDirect
import com.brivivel.android.app.utils.AppMetadataHelper

import java.util.Collections

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * The eventId may be null; it is passed through unchanged to toMessagingState.
 */
class ConversationCreatePresenterImpl(
    @EventId private val eventId: String?,
    private val appMetadataHelper: AppMetadataHelper,
    private val userProfileProvider: UserProfileProvider,
    private val conversationListProvider: ConversationListProvider,
    private val conversationProvider: ConversationProvider
) : BasePresenterKt<ConversationCreatePresenter.View>(), ConversationCreatePresenter {
    override fun onAttach() {
        // Equal consecutive states are dropped, so a repeated CREATED state does not call
        // onConversationCreated twice.
        conversationProvider.conversationUpdatesFlow().distinctUntilChanged()
            .collectLaunching(ConversationStatusHandler)
    }

    override fun checkPermissions() {
        // MessagingStateHandler hides this progress only when the resulting state is disabled.
        view?.onShowProgress(true)
        userProfileProvider.reload()
        // Both reloads are started before the combined flow is subscribed to. combine emits
        // nothing until each source has emitted at least once, and states still marked updating
        // never reach it.
        conversationListProvider.reloadPermissions()

        // Rebuild the messaging state once the permissions are no longer updating
        combine(
                userProfileProvider.profileUpdatesFlow(),
                conversationListProvider.permissionsUpdatesFlow()
                    .filter { it.updating.not() },
                { _: UserProfile.State, permissions: ChatPermissionsState ->
                    permissions.toMessagingState(
                        userProfileProvider,
                        appMetadataHelper,
                        eventId
                    )
                }
            ).distinctUntilChanged()
            .collectLaunching(MessagingStateHandler)
    }

    override fun enableMessaging() {
        view?.onShowProgress(true)
        // The true argument asks to turn messaging on; progress stays visible until a later
        // callback hides it.
        userProfileProvider.enableMessaging(true)
    }

    override fun createConversation(params: CreateConversationParams) {
        // toConfig checks forDirect again, so the analytics event and the config type always
        // agree.
        if (params.forDirect()) {
            Logbook.logChatCreateDirectConversation()
        } else {
            Logbook.logGroupChatCreateConversation()
        }
        // The result arrives through the flow collected in onAttach, not as a return value.
        conversationProvider.create(params.toConfig())
    }

    private fun CreateConversationParams.toConfig(): ConversationConfig {
        return if (forDirect()) {
            // Only the first participant's id is used, so the params must hold at least one
            // participant or the index access throws.
            ConversationConfig(
                type = "direct",
                participants = ConversationParty(
                    include = Collections.singletonList(participants[0].id)
                )
            )
        } else {
            // Every participant is included; the source conversation's id, when present, is the
            // only conversation included, otherwise none.
            ConversationConfig(
                type = "private",
                participants = ConversationParty(
                    include = participants.map { it.id },
                    conversations = fromConversation?.let { Collections.singletonList(it.id) } ?: emptyList()
                )
            )
        }
    }
}
