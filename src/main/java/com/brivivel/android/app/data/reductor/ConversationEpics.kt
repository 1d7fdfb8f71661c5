/*
 * Turns conversation request actions into RPC calls and turns each outcome into a follow-up action
 * built by conversationActions. Each public method builds an AppStageEpic that filters the action
 * stream by type string and reads its arguments from action.values by position. Most of them use
 * switchMap, so a newer action of the same type cancels a request still in flight. A success emits
 * a created, updated, left, cleared or edited action, and a failure becomes an error action tagged
 * with a ConversationStatus. onConversationUpdated and onError consume those results to clear the
 * status or drop permissions, so the epics are chained through the store rather than calling each
 * other.
 */
package com.brivivel.android.app.data.reductor

import android.net.Uri
import com.brivivel.android.app.data.reductor.ConversationStatus.CLEARING
import com.brivivel.android.app.data.reductor.ConversationStatus.CREATING
import com.brivivel.android.app.data.reductor.ConversationStatus.EDITING
import com.brivivel.android.app.data.reductor.ConversationStatus.LEAVING
import com.brivivel.android.app.data.reductor.ConversationStatus.UPDATING
import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.model.chat.Conversation
import com.brivivel.android.app.model.chat.ConversationConfig
import com.brivivel.android.app.model.chat.ConversationDescription
import com.brivivel.android.app.model.chat.ConversationParty
import com.brivivel.android.app.model.chat.isParticipantsAddingAllowed
import com.brivivel.android.app.model.chat.isPeopleInvitationAllowed
import com.brivivel.android.app.model.chat.isPublic
import com.brivivel.android.app.providers.retroapi.RpcApi
import com.brivivel.android.app.rpc.JsonRpcException
import com.brivivel.android.app.utils.Utils
import com.brivivel.android.app.utils.images.ImageUploader
import com.yheriatovych.reductor.Actions
import com.yheriatovych.reductor.observable.Epics
import hu.akarnokd.rxjava3.interop.RxJavaInterop
import rx.Completable
import rx.Observable
import rx.Single
import timber.log.Timber

class ConversationEpics {

    /**
     * Actions.from builds an implementation of ConversationActions whose methods return action
     * objects instead of dispatching them; the epics emit those objects and reductor dispatches
     * whatever an epic emits.
     */
    @JvmField
    val conversationActions: ConversationActions = Actions.from(ConversationActions::class.java)

    /**
     * The first action value must be a ConversationConfig; the epic emits created with the
     * server's conversation, or an error action with Conversation.empty() because no conversation
     * exists yet.
     */
    fun onCreate(rpcApi: RpcApi): AppStageEpic = AppStageEpic { actions, _ ->
        actions
                .filter(Epics.ofType("CONVERSATION_CREATE"))
                .switchMap { action ->
                    val config = action.values[0] as ConversationConfig
                    create(rpcApi, config)
                            .flatMapObservable { conversation ->
                                conversationActions
                                        .created(conversation)
                                        .toObservable()
                            }
                            .onErrorResumeNext { error ->
                                Timber.d(error, "Conversation creation error")
                                // Turning the failure into an action keeps the epic alive; an
                                // error reaching the outer stream would end it and stop handling
                                // every later action of this type.
                                conversationActions
                                        .error(Conversation.empty(), CREATING, error)
                                        .toObservable()
                            }
                }
    }

    /**
     * Chooses the RPC by config.type: "private" creates a group conversation from the config's
     * type and participants, "direct" gets or creates a conversation with one user, and any other
     * type yields a failed Single that onCreate reports like a server failure.
     */
    private fun create(rpcApi: RpcApi, config: ConversationConfig): Single<Conversation> = when (config.type) {
        "private" -> config.run {
            rpcApi.createGroupConversation(type, participants, null)
        }
        "direct" -> {
            // Precondition: a direct config names the other user as its first included
            // participant.
            val userId = config.participants.include[0]
            rpcApi.getOrCreateConversation(userId)
        }
        else -> Single.error(IllegalArgumentException(
                "Unknown conversation type: ${config.type}"))
    }

    /**
     * The emitted state is built locally, not fetched: the participant count goes up by one (4
     * becomes 5) and permissions are replaced by just "sendMessage". andThen emits it only after
     * the join call completes.
     */
    fun onJoin(rpcApi: RpcApi): AppStageEpic = AppStageEpic { actions, _ ->
        actions
                .filter(Epics.ofType("CONVERSATION_JOIN"))
                .switchMap { action ->
                    val conversation = action.values[0] as Conversation
                    val updated = conversation.copy(
                            participantsCount = conversation.participantsCount + 1,
                            permissions = listOf("sendMessage"))

                    rpcApi.joinConversation(conversation.id)
                            .andThen(conversationActions
                                    .updated(updated)
                                    .toObservable())
                            .onErrorResumeNext { error ->
                                Timber.d(error, "Conversation joining error")
                                conversationActions
                                        .error(conversation, UPDATING, error)
                                        .toObservable()
                            }
                }
    }

    /**
     * The second value is the id of the participant to drop from the local list and may be null.
     * The count is decremented whatever the filter removes, so 5 becomes 4.
     */
    fun onLeave(rpcApi: RpcApi): AppStageEpic = AppStageEpic { actions, _ ->
        actions
                .filter(Epics.ofType("CONVERSATION_LEAVE"))
                .switchMap { action ->
                    val conversation = action.values[0] as Conversation
                    val participantId = action.values[1] as String?

                    val allowedActions = if (conversation.isPublic) {
                        // A public conversation keeps "joinConversation" as its only permission so
                        // it can be rejoined; a private one is left with no permissions.
                        listOf("joinConversation")
                    } else {
                        emptyList()
                    }

                    val updated = conversation.copy(
                            participants = conversation.participants.filter { it.id != participantId },
                            participantsCount = conversation.participantsCount - 1,
                            permissions = allowedActions)

                    rpcApi.leaveConversation(conversation.id)
                            .andThen(conversationActions
                                    .left(updated)
                                    .toObservable())
                            .onErrorResumeNext { error ->
                                Timber.d(error, "Conversation leaving error")
                                conversationActions
                                        .error(conversation, LEAVING, error)
                                        .toObservable()
                            }
                }
    }

    fun onClear(rpcApi: RpcApi): AppStageEpic = AppStageEpic { actions, _ ->
        actions
                .filter(Epics.ofType("CONVERSATION_CLEAR"))
                .switchMap { action ->
                    val conversation = action.values[0] as Conversation

                    // The id of the first element of messages is the boundary passed to
                    // clearMessages.
                    val message = conversation.messages.firstOrNull()

                    if (message != null) {
                        rpcApi.clearMessages(conversation.id, message.id)
                                .andThen(conversationActions
                                        .cleared(conversation)
                                        .toObservable())
                                .onErrorResumeNext { error ->
                                    Timber.d(error, "Conversation clearing error")
                                    conversationActions
                                            .error(conversation, CLEARING, error)
                                            .toObservable()
                                }
                    } else {
                        // With no messages, no RPC or result action follows; because this is a
                        // switchMap, returning empty also cancels a clear still pending from an
                        // earlier action.
                        Observable.empty<Any>()
                    }
                }
    }

    /**
     * Clears the transient conversation status once conversation metadata has changed.
     */
    fun onConversationUpdated(): AppStageEpic = AppStageEpic { actions, _ ->
        val metaActions = listOf(
                "CONVERSATION_CREATED",
                "CONVERSATION_UPDATED",
                "CONVERSATION_EDITED",
                "CONVERSATION_LEFT",
                "CONVERSATION_CLEARED")

        // Uses flatMap rather than switchMap, so every result action gets its own clearStatus and
        // none is cancelled. Each listed type must carry a Conversation as its first value, or the
        // cast fails.
        actions
                .filter { action -> metaActions.contains(action.type) }
                .flatMap { action ->
                    val conversation = action.values[0] as Conversation
                    conversationActions.clearStatus(conversation).toObservable()
                }
    }

    /**
     * A null or empty id is treated as nothing to refresh. On success the fetched conversation is
     * emitted as updated.
     */
    fun onUpdate(rpcApi: RpcApi): AppStageEpic = AppStageEpic { actions, cursor ->
        actions
                .filter(Epics.ofType("CONVERSATION_UPDATE"))
                .switchMap { action ->
                    val conversationId = (action.values[0] as String?)
                            .takeIf { it != "" }

                    if (conversationId != null) {
                        rpcApi.findConversation(conversationId)
                                .flatMapObservable { conversation ->
                                    conversationActions.updated(conversation).toObservable()
                                }
                                .onErrorResumeNext { error ->
                                    Timber.d(error, "Conversation updating error")
                                    // Reads the store state when the error happens, not when the
                                    // action arrived. If the current conversation has the
                                    // requested id it is reported; otherwise, for example with "a"
                                    // in state and "b" requested, the error carries
                                    // Conversation.empty().
                                    fun pickConversation() : Conversation {
                                        val state = cursor.state.conversationState()
                                        val conversation = state.conversation
                                        return when (conversation.id) {
                                            conversationId -> conversation
                                            else -> Conversation.empty()
                                        }
                                    }
                                    conversationActions.error(pickConversation(), UPDATING, error).toObservable()
                                }
                    } else {
                        Observable.empty<Any>()
                    }
                }
    }

    /**
     * The emitted copy flips muted only after the server call completes, so a conversation with
     * muted true becomes false once the unmute succeeds.
     */
    fun onSwitchMute(rpcApi: RpcApi): AppStageEpic = AppStageEpic { actions, _ ->
        actions
                .filter(Epics.ofType("CONVERSATION_SWITCH_MUTE"))
                .switchMap { action ->
                    val conversation = action.values[0] as Conversation
                    switchMute(rpcApi, conversation)
                            .andThen(conversationActions
                                    .updated(conversation.copy(
                                            muted = conversation.muted.not()
                                    ))
                                    .toObservable())
                            .onErrorResumeNext { error ->
                                Timber.d(error, "Conversation muting error")
                                conversationActions
                                        .error(conversation, UPDATING, error)
                                        .toObservable()
                            }
                }
    }

    /**
     * The call is chosen from the current flag: unmute when muted, mute otherwise.
     */
    private fun switchMute(rpcApi: RpcApi, conversation: Conversation): Completable {
        val muted = conversation.muted
        val id = conversation.id
        return if (muted) rpcApi.unmuteConversation(id) else rpcApi.muteConversation(id)
    }

    fun onEdit(rpcApi: RpcApi, imageUploader: ImageUploader): AppStageEpic = AppStageEpic { actions, _ ->
        actions
                .filter(Epics.ofType("CONVERSATION_EDIT"))
                .switchMap { action ->
                    val conversation = action.values[0] as Conversation
                    val description = action.values[1] as ConversationDescription

                    // The upload runs only when the picture is non-empty and is not already an
                    // uploaded image URL.
                    val picture = description.picture
                    // a local picture has to be uploaded before the description is sent
                    val singledDescription = if (Utils.isEmpty(picture).not() &&
                            ImageUploader.isUploadedImageUrl(picture).not()) {
                        val picUri = Uri.parse(picture)
                        // The uploader returns an RxJava 3 type; RxJavaInterop converts it to the
                        // v1 Single used here, and the uploaded URL replaces the local picture.
                        RxJavaInterop.toV1Single(imageUploader.upload(picUri))
                                .map { result -> description.copy(picture = result.uploadedImageUrl) }
                    } else {
                        Single.just(description)
                    }
                    // The edit waits for the upload and sends the conversation's rev with the
                    // final description. onErrorReturn covers both steps, so an upload or edit
                    // failure becomes an EDITING error action without being logged.
                    singledDescription.flatMap { it ->

                        rpcApi.editConversation(conversation.id, conversation.rev, it)
                                .map { conversationActions.edited(it) }
                    }.onErrorReturn { error -> conversationActions.error(conversation, EDITING, error) }
                            .toObservable()
                }
    }

    fun onError(): AppStageEpic = AppStageEpic { actions, _ ->
        actions
                .filter(Epics.ofType("CONVERSATION_ERROR"))
                .switchMap { action ->
                    val conversation = action.values[0] as Conversation
                    // The status may be null, and null takes the default branch.
                    val status = action.values[1] as ConversationStatus?
                    val error = action.values[2] as Throwable

                    // Only an UPDATING failure that is a JsonRpcException with this code emits
                    // updated with all permissions removed. Every other failure, including
                    // UPDATING with a different code, only clears the status.
                    val removingParticipantRpcCode = -32700
                    val errorAction = when (status) {
                        UPDATING -> {
                            when (error.isRpcError(removingParticipantRpcCode)) {
                                true -> conversationActions.updated(
                                        conversation.copy(permissions = emptyList()))
                                else -> conversationActions.clearStatus(conversation)
                            }
                        }
                        else -> conversationActions.clearStatus(conversation)
                    }
                    errorAction.toObservable()
                }
    }

    fun addParticipants(rpcApi: RpcApi): AppStageEpic = AppStageEpic { actions, _ ->
        actions
                .filter(Epics.ofType("CONVERSATION_ADD_PARTICIPANTS"))
                .switchMap { action ->
                    val conversation = action.values[0] as Conversation
                    // Erasure makes this cast unchecked; the element type is checked only when map
                    // reads each id.
                    @Suppress("UNCHECKED_CAST")
                    val participantsToInvite = action.values[1] as List<ChatParticipant>

                    val userIds = participantsToInvite.map { it.id }
                    // Adding directly is preferred when allowed and invitation is the fallback;
                    // with neither allowed, a failed Completable is reported as an UPDATING error.
                    // On success the epic emits update for the conversation id rather than a
                    // locally edited copy.
                    val updateAction =  when {
                        conversation.isParticipantsAddingAllowed ->
                            rpcApi.addParticipantsToConversation(conversation.id,
                                    ConversationParty(userIds))
                        conversation.isPeopleInvitationAllowed ->
                            rpcApi.sendConversationInvitation(conversation.id, userIds)
                        else -> Completable.error(
                                IllegalStateException("Unable to add or invite participants"))
                    }
                            .andThen(Observable.just(conversationActions.update(conversation.id)))

                    updateAction
                            .onErrorResumeNext { error ->
                                Timber.d(error, "Unable to add participants $participantsToInvite")
                                conversationActions
                                        .error(conversation, UPDATING, error)
                                        .toObservable()
                            }
                }
    }

    /**
     * Checks only the throwable itself, not its cause, so a wrapped JsonRpcException returns
     * false.
     */
    private fun Throwable.isRpcError(code: Int): Boolean {
        when (this) {
            is JsonRpcException -> return this.mRpcError.code == code
            else -> return false
        }
    }
}
