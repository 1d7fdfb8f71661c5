/*
 * Builds the application-wide reductor Store for GlobalAppState and hands out read-only views of
 * it. provideMetaStore wires three things together: a reducer with one sub-reducer per state slice
 * (app stages are kept in a string-keyed map), a middleware chain that ends with the epic
 * middleware, and a rehydrate dispatch from the Persister. The cursor methods narrow the store's
 * cursor to single slices. metaEpic routes per-stage epics: run requests and stage-addressed
 * actions are matched by Utils.extractAppEventKey, and each epic's output is wrapped so it returns
 * to the same stage.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.dagger.AppScope;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AppDispatcher;
import com.brivivel.android.app.data.reductor.meta.AppStageMapReducer;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.data.reductor.meta.CameraReducer;
import com.brivivel.android.app.data.reductor.meta.CameraState;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks;
import com.brivivel.android.app.data.reductor.meta.ChatListReducer;
import com.brivivel.android.app.data.reductor.meta.ChatListState;
import com.brivivel.android.app.data.reductor.meta.CombinedReducer;
import com.brivivel.android.app.data.reductor.meta.ConversationListReducer;
import com.brivivel.android.app.data.reductor.meta.ConversationListState;
import com.brivivel.android.app.data.reductor.meta.ConversationsMiddleware;
import com.brivivel.android.app.data.reductor.meta.FlavorAppStateReducer;
import com.brivivel.android.app.data.reductor.meta.GlobalAppActions;
import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.data.reductor.meta.GlobalAppStageMiddleware;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.data.reductor.meta.GlobalAppStateReducer;
import com.brivivel.android.app.data.reductor.meta.UserProfile;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.utils.Utils;
import com.github.andrewoma.dexx.collection.Map;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Cursors;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.Function;
import com.yheriatovych.reductor.Middleware;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.Store;
import com.yheriatovych.reductor.observable.EpicMiddleware;
import com.yheriatovych.reductor.observable.Epics;

import java.util.Set;

import rx.Observable;
import rx.functions.Func1;
import rx.observables.GroupedObservable;

import timber.log.Timber;

public class AppReductorModule {

    @AppScope
    public Store<GlobalAppState> provideMetaStore(@AppId String appId, @ForApplication Persister persister, Set<GlobalAppEpic> globalAppEpics, FlavorAppStateReducer flavourAppStateReducer) {
        // Each builder call supplies the reducer for one field of GlobalAppState. The
        // access-settings reducer is the only one here that receives the Persister. The flavor
        // reducer comes from the caller rather than being created in this method.
        GlobalAppStateReducer reducer = GlobalAppStateReducer.builder()
                .accessSettingsReducer(AccessSettings.AccessSettingsReducer.create(persister))
                .appStatesReducer(createMetaReducer())
                .briefcasesReducer(Briefcases.BriefcasesReducer.create())
                .appearanceSettingsReducer(AppearanceSettings.AppearanceReducer.create())
                .userEventsReducer(Events.UserEventsReducer.create())
                .userProfileReducer(UserProfile.StateReducer.create())
                .notificationsReducer(Notifications.NotificationsReducer.create())
                .conversationListStateReducer(ConversationListReducer.create())
                .chatListStateReducer(ChatListReducer.create())
                .chatBlocksStateReducer(ChatBlocks.ChatBlocksReducer.create())
                .cameraReducer(CameraReducer.create())
                .flavorAppStateReducer(flavourAppStateReducer)
                .build();

        // combine runs every injected epic on the same action stream. The outer wrapper buffers
        // that stream once, before it is shared by all of them. With an empty set the combined
        // epic emits nothing.
        GlobalAppEpic epic = bufferOnBackpressure(combine(globalAppEpics));
        EpicMiddleware epicMiddleware = EpicMiddleware.create(epic);

        // Every dispatched action passes through this chain. Each middleware must hand the action
        // to the next dispatcher, or the action never reaches the epic middleware or the reducer.
        Middleware<GlobalAppState>[] middlewares = new Middleware[]{
                createLogMiddleware(),
                MainThreadMiddleware.create(),
                GlobalAppStageMiddleware.create(),
                new ConversationsMiddleware(appId),
                epicMiddleware
        };

        // With a null initial state, the starting GlobalAppState has to come from the reducer
        // itself.
        Store<GlobalAppState> store = new Store<>(reducer, null, middlewares);
        // Rehydration is dispatched before the store is returned. The restored state therefore
        // goes through the whole middleware chain before any caller can read or dispatch.
        store.dispatch(Actions.from(GlobalAppActions.class).rehydrate(persister));

        return store;
    }

    /**
     * Each cursor method below maps the global cursor through one accessor of GlobalAppState. A
     * reader sees only that slice of whatever state the global cursor currently holds.
     */
    public Cursor<AccessSettings.State> accessCursor(Cursor<GlobalAppState> metaStateCursor) {
        return Cursors.map(metaStateCursor, (Function<GlobalAppState, AccessSettings.State>) GlobalAppState::accessSettings);
    }

    public Cursor<UserProfile.State> userProfileCursor(Cursor<GlobalAppState> metaStateCursor) {
        return Cursors.map(metaStateCursor, (Function<GlobalAppState, UserProfile.State>) GlobalAppState::userProfile);
    }

    public Cursor<ConversationListState> conversationListCursor(Cursor<GlobalAppState> metaStateCursor) {
        return Cursors.map(metaStateCursor, (Function<GlobalAppState, ConversationListState>) GlobalAppState::conversationListState);
    }

    public Cursor<ChatListState> chatListCursor(Cursor<GlobalAppState> metaStateCursor) {
        return Cursors.map(metaStateCursor, (Function<GlobalAppState, ChatListState>) GlobalAppState::chatListState);
    }

    public Cursor<CameraState> cameraStateCursor(Cursor<GlobalAppState> metaStateCursor) {
        return Cursors.map(metaStateCursor, (Function<GlobalAppState, CameraState>) GlobalAppState::camera);
    }

    public Cursor<ChatBlocks.State> chatBlocksCursor(Cursor<GlobalAppState> metaStateCursor) {
        return Cursors.map(metaStateCursor, (Function<GlobalAppState, ChatBlocks.State>) GlobalAppState::chatBlocksState);
    }

    /**
     * This reducer describes a single AppStageState. AppStageMapReducer lifts it to the map of
     * stage states. metaEpic looks stage states up in that map by the key from
     * Utils.extractAppEventKey(appId, eventId).
     */
    private Reducer<Map<String, AppStageState>> createMetaReducer() {
        AppStageStateReducer stageStateReducer = AppStageStateReducer.builder()
                .attendeesReducer(Attendees.AtendeesReducer.create())
                .settingsReducer(AppSettings.AppSettingsReducer.create())
                .configsReducer(AppConfigs.ConfigReducer.create())
                .leaderboardReducer(Leaderboard.LeaderboardReducer.create())
                .navigationReducer(AppNavigation.NavigationReducer.create())
                .userAttendeeReducer(UserAttendee.StateReducer.create())
                .schedulesReducer(CombinedReducer.of(
                        SchedulesReducer.create(),
                        SchedulesModificationAction.createReducer()
                ))
                .ticketRegistrationReducer(TicketRegistrationAction.createReducer())
                .remindersReducer(RemindersReducer.create())
                .conversationStateReducer(ConversationReducer.create())
                .conversationSearchStateReducer(ConversationSearchReducer.create())
                .eventChatPermissionsReducer(ChatPermissionsReducer.create())
                .channelsReducer(ChannelListReducer.create())
                .chatStateReducer(ChatReducer.create())
                .participantsReducer(ParticipantListReducer.create())
                .newsReducer(NewsReducer.create())
                .twitterReducer(TwitterReducer.create())
                .build();


        return AppStageMapReducer.create(stageStateReducer);
    }

    private Middleware<GlobalAppState> createLogMiddleware() {
        // logs the type of every dispatched action, then passes it on
        return (store, nextDispatcher) -> action -> {
            Timber.d("Action dispatch %s", new Object[]{((Action) action).type});
            // Forwarding is what lets the action continue after it has been logged.
            nextDispatcher.dispatch(action);
        };
    }

    /**
     * Without a capacity argument, RxJava 1 buffers without limit. Actions that arrive faster than
     * the epic consumes them are queued instead of raising a MissingBackpressureException.
     */
    public static GlobalAppEpic bufferOnBackpressure(final GlobalAppEpic epic) {
        // onBackpressureBuffer() is the backpressure buffering operator
        return (actions, store) -> epic.run(actions.onBackpressureBuffer(), store);
    }

    private GlobalAppEpic combine(final Set<GlobalAppEpic> epics) {
        // flatMap subscribes to every epic's output and merges them in the order they emit. This
        // interleaves the actions from different epics rather than joining them one after another.
        return (actions, store) -> Observable.from(epics).flatMap(epic -> epic.run(actions, store));
    }

    public abstract static class Bindings {
        @ForApplication
        public abstract Dispatcher dispatcher(AppDispatcher dispatcher);

        public abstract Cursor<GlobalAppState> appStateCursor(Store<GlobalAppState> store);
    }

    /**
     * A META_ACTION_RUN_APP_STAGE_EPICS action carries [appId, eventId, AppStageEpic] in
     * values[0..2]. The returned epic starts that stage epic, feeds it only the stage-addressed
     * actions for the same key, and re-addresses its output to that stage.
     */
    public GlobalAppEpic metaEpic() {
        return (actions, storeCursor) -> {
            Observable<Action> runEpicActions = actions.filter(Epics.ofType("META_ACTION_RUN_APP_STAGE_EPICS"));
            // The first two values are cast to String. An action of this type built with other
            // value types fails here with a ClassCastException.
            Func1<Action, String> eventKeySelector = action -> Utils.extractAppEventKey((String) action.values[0], (String) action.values[1]);
            // groups the run-epic actions by their app stage key
            Observable<GroupedObservable<String, Action>> groupedByStage = runEpicActions.groupBy(eventKeySelector);
            // groupBy keeps each stage key apart. switchMap means a second run action for the same
            // appId and eventId unsubscribes the stage epic already running for that key and
            // starts the new one. Runs under different keys keep running side by side.
            return groupedByStage.flatMap(groups -> groups.switchMap(eventIdAndAction -> {
                String appId = (String) eventIdAndAction.values[0];
                String eventId = (String) eventIdAndAction.values[1];
                String eventKey = Utils.extractAppEventKey(appId, eventId);
                AppStageEpic epic = (AppStageEpic) eventIdAndAction.values[2];
                // This filters the full action stream, not runEpicActions. Stage actions are
                // matched by key, so two dispatch actions addressed to different eventIds of the
                // same app never reach each other's epic.
                Observable<Action> eventActions = actions.filter(action -> {
                    if (action.type.equals("META_ACTION_DISPATCH_TO_APPSTAGE")) {
                        String appId2 = (String) action.values[0];
                        String eventId2 = (String) action.values[1];
                        String eventKey2 = Utils.extractAppEventKey(appId2, eventId2);
                        return eventKey.equals(eventKey2);
                    } else {
                        return false;
                    }
                }).map(dispatched -> (Action) dispatched.values[2]);
                // The stage epic's cursor looks its entry up in appStates on each read. It
                // therefore follows later state changes, and it holds whatever get returns when
                // the key has no entry.
                return epic.run(eventActions, Cursors.map(storeCursor,
                        (Function<GlobalAppState, AppStageState>) state -> state.appStates().get(Utils.extractAppEventKey(appId, eventId))))
                        .map(o -> {
                            // A stage epic emits plain actions. Each one is wrapped in
                            // dispatchToAppStage with the same appId and eventId, so it comes back
                            // to this stage and to the reducer for this stage.
                            if (o instanceof Action) {
                                return Actions.from(GlobalAppActions.class).dispatchToAppStage(
                                        appId,
                                        eventId,
                                        (Action) o
                                );
                            }
                            // Emissions that are not Actions pass through unchanged.
                            return o;
                        })
                        ;
            }));
        };
    }


}
