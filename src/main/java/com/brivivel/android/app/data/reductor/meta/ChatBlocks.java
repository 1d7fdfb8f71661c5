/*
 * Keeps the chat block state for a Reductor store: the blocked participant ids, the conversation
 * whose blacklist was last requested, and, per conversation, the blocked profiles to ignore. Epics
 * turn BLOCK, UNBLOCK and BLACKLIST_UPDATE into RpcApi calls and answer with UPDATED or
 * BLACKLIST_UPDATED, which the reducer folds into State. Ignored-profile maps are rebuilt by the
 * ignoreBlockedProfiles and updated epics, stored through IGNORED_BLOCKED_PROFILES_UPDATED, and
 * written to the Persister after a one second pause. The reducer records the conversation id on
 * BLACKLIST_UPDATE, so the later BLACKLIST_UPDATED can prune that conversation's ignored list.
 */
package com.brivivel.android.app.data.reductor.meta;

import androidx.annotation.Nullable;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.chat.ChatBlacklistResponse;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.andrewoma.dexx.collection.Builder;
import com.github.andrewoma.dexx.collection.HashMap;
import com.github.andrewoma.dexx.collection.IndexedList;
import com.github.andrewoma.dexx.collection.IndexedLists;
import com.github.andrewoma.dexx.collection.List;
import com.github.andrewoma.dexx.collection.Map;
import com.github.andrewoma.dexx.collection.Pair;
import com.github.andrewoma.dexx.collection.Traversable;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import rx.Completable;
import rx.Observable;
import rx.internal.util.UtilityFunctions;
import rx.schedulers.Schedulers;

public interface ChatBlocks {

    /**
     * Action creator proxy built from the Actions interface; each call yields an Action of the
     * annotated type whose values hold the call's arguments in order, which is why epics and
     * reducer read action.values[0] and values[1].
     */
    ChatBlocks.Actions actions = com.yheriatovych.reductor.Actions.from(ChatBlocks.Actions.class);

    /**
     * Immutable list of one conversation's ignored blocked profile ids; a map of these keyed by
     * conversation id is what gets persisted under StorageKeys.BLOCKS.
     */
    @AutoValue
    abstract class ConversationBlocksInfo {

        public abstract java.util.List<String> ignoredProfiles();

        /**
         * Jackson builds instances through this factory when the persisted map is loaded; the list
         * is wrapped read-only, so code that changes it copies it first, as removeIgnoredProfileId
         * does.
         */
        @JsonCreator
        public static ConversationBlocksInfo create(@JsonProperty("ignoredProfiles") java.util.List<String> ignoredProfiles) {
            return new AutoValue_ChatBlocks_ConversationBlocksInfo(Collections.unmodifiableList(ignoredProfiles));
        }
    }

    @AutoValue
    abstract class State {

        public static Builder builder() {
            return new AutoValue_ChatBlocks_State.Builder();
        }

        /**
         * Ids the user has blocked; profileBlockUpdated adds without duplicates, while
         * BLACKLIST_UPDATED replaces the whole list with the server's.
         */
        public abstract List<String> blockedParticipantIds();

        /**
         * Conversation whose blacklist refresh was last requested; null from initial() until the
         * first BLACKLIST_UPDATE.
         */
        @Nullable
        public abstract String conversationId();

        /**
         * Ignored blocked profile ids keyed by conversation id.
         */
        public abstract Map<String, ConversationBlocksInfo> conversationBlocks();

        public abstract Builder toBuilder();

        @AutoValue.Builder
        public abstract static class Builder {

            public abstract State.Builder blockedParticipantIds(List<String> chatBlocks);

            public abstract State.Builder conversationId(String id);

            public abstract State.Builder conversationBlocks(Map<String, ConversationBlocksInfo> conversationBlocks);

            public abstract State build();
        }
    }

    @ActionCreator
    interface Actions {

        /**
         * Type strings shared by the action creators, the epics' filters and the reducer switch;
         * UPDATED carries the server-confirmed outcome of a block or unblock.
         */
        String UPDATED = "CHAT_BLOCK_UPDATED";
        String IGNORE_BLOCKED_PROFILES = "IGNORE_BLOCKED_PROFILES";
        String IGNORED_BLOCKED_PROFILES_UPDATED = "IGNORE_BLOCKED_PROFILES_UPDATED";
        String BLOCK = "CHAT_BLOCK";
        String UNBLOCK = "CHAT_UNBLOCK";
        String BLACKLIST_UPDATE = "CHAT_BLACKLIST_UPDATE";
        String BLACKLIST_UPDATED = "CHAT_BLACKLIST_UPDATED";

        @ActionCreator.Action(UPDATED)
        Action updated(String profileId, boolean blocked);

        @ActionCreator.Action(IGNORE_BLOCKED_PROFILES)
        Action ignoreBlockedProfiles(String conversationId);

        @ActionCreator.Action(IGNORED_BLOCKED_PROFILES_UPDATED)
        Action ignoredBlockedProfilesUpdated(Map<String, ConversationBlocksInfo> conversationBlocks);

        @ActionCreator.Action(BLOCK)
        Action block(String profileId);

        @ActionCreator.Action(UNBLOCK)
        Action unblock(String profileId);

        @ActionCreator.Action(BLACKLIST_UPDATED)
        Action blacklistUpdated(List<String> blockedIds);

        @ActionCreator.Action(BLACKLIST_UPDATE)
        Action updateBlacklist(String conversationId);
    }

    class Epics {

        /**
         * Emits one list with the ids of participants that are in blockedIds and whose state is
         * not "left"; for participants a (blocked), b (blocked, left) and c (not blocked) with
         * blockedIds [a, b] the list is [a], and it may be empty.
         */
        private Observable<java.util.List<String>> findBlockedProfiles(Conversation currentConversation, List<String> blockedIds) {
            // ids of the blocked participants that have not left the conversation
            final Observable blockedParticipantIds = Observable.from(currentConversation.getParticipants())
                    .filter((participant) -> !"left".equals(participant.getState())
                            && blockedIds.indexOf(participant.getId()) != -1)
                    .map(ChatParticipant::getId)
                    .toList();
            // toSortedList wraps the single collected list and flatMapIterable unwraps it again,
            // so downstream receives exactly one List<String>.
            return blockedParticipantIds.toSortedList()
                    .flatMapIterable(UtilityFunctions.identity());
        }

        /**
         * Returns the same instance when profileId is absent, otherwise a new info with its first
         * occurrence removed; the copy is needed because ignoredProfiles is read-only.
         */
        private ConversationBlocksInfo removeIgnoredProfileId(ConversationBlocksInfo info, String profileId) {
            final java.util.List<String> ignoredProfiles = new ArrayList<>(info.ignoredProfiles());
            return ignoredProfiles.remove(profileId)
                    ? ConversationBlocksInfo.create(ignoredProfiles)
                    : info;
        }

        /**
         * After a confirmed unblock (blocked false) drops the profile from every conversation's
         * ignored list and dispatches the whole rebuilt map; a confirmed block emits nothing here,
         * since the reducer alone adds the id.
         */
        public GlobalAppEpic updated() {
            return (actions, store) ->
                    actions.filter(com.yheriatovych.reductor.observable.Epics.ofType(ChatBlocks.Actions.UPDATED))
                            .switchMap((action) -> {
                                final String id = (String) action.values[0];
                                final boolean blocked = (boolean) action.values[1];
                                if (!blocked) {
                                    final ChatBlocks.State chatBlocksState = store.getState().chatBlocksState();
                                    // A new map is filled from every entry, so conversations stay
                                    // even when their list is unchanged; for {c1: [p, q], c2: [q]}
                                    // and id p the result is {c1: [q], c2: [q]}.
                                    Map<String, ConversationBlocksInfo> updatedBlocks = HashMap.empty();
                                    for (Pair<String, ConversationBlocksInfo> blocksInfo : chatBlocksState.conversationBlocks()) {
                                        updatedBlocks = updatedBlocks.put(blocksInfo.component1(), removeIgnoredProfileId(blocksInfo.component2(), id));
                                    }
                                    return Observable.just(ChatBlocks.actions.ignoredBlockedProfilesUpdated(updatedBlocks));
                                } else {
                                    return Observable.empty();
                                }
                            });
        }

        /**
         * Sends one id to the server blacklist; switchMap drops the outcome of a request still
         * running when the next BLOCK arrives.
         */
        public GlobalAppEpic block(@ForApplication RpcApi rpcApi) {
            return (actions, store) ->
                    actions.filter(com.yheriatovych.reductor.observable.Epics.ofType(ChatBlocks.Actions.BLOCK))
                            .switchMap(action -> {
                                final String id = (String) action.values[0];

                                // retry(1) resubscribes once, so the call is tried at most twice
                                // before the error path is taken.
                                final Completable completable = rpcApi
                                        .addToBlacklist(Collections.singletonList(id))
                                        .retry(1L);

                                final Action successAction = ChatBlocks.actions.updated(id, true);

                                // A failed block reports blocked false, which through the reducer
                                // and the updated epic removes the id from the blocked list and
                                // from every ignored list.
                                final Action errorAction = ChatBlocks.actions.updated(id, false);

                                return completable
                                        .andThen(Observable.just(successAction))
                                        .onErrorResumeNext(Observable.just(errorAction));
                            });
        }

        /**
         * Records which present participants of the given conversation are blocked; the store
         * state is read once when the action arrives, and if no listed conversation has that id
         * nothing is dispatched.
         */
        public GlobalAppEpic ignoreBlockedProfiles() {
            return (actions, store) ->
                    actions.filter(com.yheriatovych.reductor.observable.Epics.ofType(ChatBlocks.Actions.IGNORE_BLOCKED_PROFILES))
                            .switchMap((action) -> {
                                final String conversationId = (String) action.values[0];
                                final ChatBlocks.State chatBlocksState = store.getState().chatBlocksState();

                                // Each matching conversation yields the full conversationBlocks
                                // map from the snapshot above with only that conversation's entry
                                // replaced.
                                return Observable.from(store.getState().conversationListState().getConversations())
                                        .filter((conversation) -> conversation.getId().equals(conversationId))
                                        .flatMap((conversation) ->
                                                findBlockedProfiles(conversation, chatBlocksState.blockedParticipantIds())
                                                        .map(ConversationBlocksInfo::create))
                                        .map((conversationBlocksInfo -> ChatBlocks.actions.ignoredBlockedProfilesUpdated(
                                                chatBlocksState.conversationBlocks().put(conversationId, conversationBlocksInfo))));
                            });
        }

        /**
         * Debounces on the io scheduler, so a burst of updates within one second is saved once
         * with the last map, and the save runs on that scheduler's thread.
         */
        public GlobalAppEpic onIgnoredBlockedProfilesUpdated(@ForApplication Persister persister) {
            return (actions, store) ->
                    actions.filter(com.yheriatovych.reductor.observable.Epics.ofType(ChatBlocks.Actions.IGNORED_BLOCKED_PROFILES_UPDATED))
                            .debounce(1L, TimeUnit.SECONDS, Schedulers.io())
                            .doOnNext(args -> {
                                Map<String, ConversationBlocksInfo> blocks = (Map<String, ConversationBlocksInfo>) args.values[0];
                                // Converted to a java.util.Map for the Persister; rehydrate reads
                                // it back under the same key.
                                persister.save(StorageKeys.BLOCKS, blocks.asMap());
                            })
                            // saving is the only effect, nothing is dispatched afterwards
                            .switchMap(savedAction -> Observable.empty());
        }

        /**
         * Mirror of block with the outcomes swapped: success reports blocked false, failure
         * reports blocked true, so the id stays in the blocked list after a failed unblock.
         */
        public GlobalAppEpic unblock(@ForApplication RpcApi rpcApi) {
            return (actions, store) ->
                    actions.filter(com.yheriatovych.reductor.observable.Epics.ofType(ChatBlocks.Actions.UNBLOCK))
                            .switchMap(action -> {
                                final String id = (String) action.values[0];

                                final Completable completable = rpcApi
                                        .removeFromBlacklist(Collections.singletonList(id))
                                        .retry(1L);

                                final Action successAction = ChatBlocks.actions.updated(id, false);

                                final Action errorAction = ChatBlocks.actions.updated(id, true);

                                return completable
                                        .andThen(Observable.just(successAction))
                                        .onErrorResumeNext(Observable.just(errorAction));
                            });
        }

        /**
         * Fetches the full blacklist and dispatches it as an IndexedList; a failed request is
         * swallowed and emits nothing, so the state keeps its previous list.
         */
        public GlobalAppEpic updateBlackList(@ForApplication RpcApi rpcApi) {
            return (actions, store) ->
                    actions.filter(com.yheriatovych.reductor.observable.Epics.ofType(ChatBlocks.Actions.BLACKLIST_UPDATE))
                            .switchMap(action ->
                                    rpcApi.fetchChatBlacklist()
                                            .map(ChatBlacklistResponse::getBlockedIds)
                                            .flatMapObservable(res -> Observable.just(ChatBlocks.actions.blacklistUpdated(IndexedLists.copyOf(res))))
                                            .onErrorResumeNext(Observable.<Action>empty()));
        }

        /**
         * On the global clear action, after a one second debounce, dispatches an empty ignored
         * map; the reducer stores it and onIgnoredBlockedProfilesUpdated then saves that empty
         * map.
         */
        public GlobalAppEpic onGlobalClear() {
            return (actions, store) ->
                    actions.filter(com.yheriatovych.reductor.observable.Epics.ofType("META_ACTION_CLEAR"))
                            .debounce(1L, TimeUnit.SECONDS, Schedulers.io())
                            .switchMap(actionClear -> Observable.just(ChatBlocks.actions.ignoredBlockedProfilesUpdated(HashMap.empty())));
        }
    }

    /**
     * State transitions that return new State values; ChatBlocksReducerImpl picks one by action
     * type.
     */
    abstract class ChatBlocksReducer implements Reducer<ChatBlocks.State> {

        public static ChatBlocks.ChatBlocksReducer create() {
            return new ChatBlocksReducerImpl();
        }

        /**
         * Replaces the blocked ids and, when updateBlacklist selected a conversation that has an
         * ignored entry, keeps only those ignored ids still blocked, in their old order; other
         * conversations are left untouched.
         */
        public State blacklistUpdated(State oldState, List<String> blockedIds) {
            final String conversationId = oldState.conversationId();
            final State.Builder builder = oldState
                    .toBuilder()
                    .blockedParticipantIds(blockedIds);

            if (conversationId != null) {
                final ConversationBlocksInfo blocksInfo = oldState.conversationBlocks().get(conversationId);
                if (blocksInfo != null) {
                    // For ignored [a, b, c] and blockedIds [c, b] the new list is [b, c].
                    final java.util.List<String> newIgnored = new ArrayList<>();
                    for (String id : blocksInfo.ignoredProfiles()) {
                        if (blockedIds.indexOf(id) != -1) {
                            newIgnored.add(id);
                        }
                    }
                    builder.conversationBlocks(
                            oldState.conversationBlocks().put(conversationId, ConversationBlocksInfo.create(newIgnored))
                    );
                }
            }

            return builder.build();
        }

        /**
         * Starts with no blocked ids and no ignored entries; conversationId stays null.
         */
        public State initial() {
            return State
                    .builder()
                    .blockedParticipantIds(IndexedLists.of())
                    .conversationBlocks(HashMap.empty())
                    .build();
        }

        /**
         * Only remembers the conversation; the fetch itself is done by the updateBlackList epic,
         * and the id is used when BLACKLIST_UPDATED comes back.
         */
        public State updateBlacklist(State oldState, String conversationId) {
            return oldState
                    .toBuilder()
                    .conversationId(conversationId)
                    .build();
        }

        public State ignoredBlockedProfilesUpdated(State oldState, Map<String, ConversationBlocksInfo> blocksInfo) {
            return oldState
                    .toBuilder()
                    .conversationBlocks(blocksInfo)
                    .build();
        }

        /**
         * Blocking appends the id unless already present, so no duplicates are added; unblocking
         * removes the first occurrence; an unknown id leaves the list as it was.
         */
        public State profileBlockUpdated(State oldState, String profileId, boolean blocked) {
            final List<String> blockedParticipantIds = oldState.blockedParticipantIds();

            final List<String> updated;
            if (blocked) {
                updated = blockedParticipantIds.indexOf(profileId) != -1
                        ? blockedParticipantIds
                        : blockedParticipantIds.append(profileId);
            } else {
                final int remove = blockedParticipantIds.indexOf(profileId);
                if (remove != -1) {
                    // rebuild the list from the items before and after the removed index
                    final Builder<String, IndexedList<String>> builder = IndexedLists.builder();
                    builder.addAll((Traversable<String>) blockedParticipantIds.take(remove));
                    // The range starts after remove (exclusive) and ends at the last index
                    // (inclusive); for [a, b, c] and b, take(1) gives [a], the range gives [c],
                    // and the result is [a, c].
                    builder.addAll((Traversable<String>) blockedParticipantIds.range(remove, false, blockedParticipantIds.size() - 1, true));
                    updated = (List<String>) builder.build();
                } else {
                    updated = blockedParticipantIds;
                }
            }

            return oldState
                    .toBuilder()
                    .blockedParticipantIds(updated)
                    .build();
        }

        /**
         * Loads the persisted ignored map; when nothing is stored (null) the old state is returned
         * as is, otherwise conversationBlocks is replaced, not merged.
         */
        public State rehydrate(State oldState, Persister persister) {
            State updated = oldState;
            final java.util.Map<String, ConversationBlocksInfo> loaded = persister.load(StorageKeys.BLOCKS);

            if (loaded != null) {
                Map<String, ConversationBlocksInfo> blocksMap = HashMap.empty();
                for (java.util.Map.Entry<String, ConversationBlocksInfo> entry : loaded.entrySet()) {
                    blocksMap = blocksMap.put(entry.getKey(), entry.getValue());
                }

                updated = oldState
                        .toBuilder()
                        .conversationBlocks(blocksMap)
                        .build();
            }

            return updated;
        }
    }
}
