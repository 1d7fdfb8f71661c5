package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Dispatcher;

/**
 * The dispatcher of one app stage (appId, eventId; eventId is null for the app-level stage).
 * Providers send both kinds of actions through it: those for the app-wide slices of GlobalAppState
 * (briefcases, notifications, camera, conversation and chat lists) and those for the stage's own
 * slices. So each action goes to the application dispatcher twice: first as it is, for the global
 * reducers and epics, then wrapped with dispatchToAppStage, for this stage's reducers and epics.
 * A reducer handles only its own action types, so each action changes the slices it is meant for.
 */
public class AppStageDispatcher implements Dispatcher {

    public final AppDispatcher appDispatcher;
    public final String appId;
    public final String eventId;
    public final GlobalAppActions globalAppActions = Actions.from(GlobalAppActions.class);

    public AppStageDispatcher(AppDispatcher appDispatcher, @AppId String appId, @EventId String eventId) {
        this.appDispatcher = appDispatcher;
        this.appId = appId;
        this.eventId = eventId;
    }

    @Override
    public void dispatch(Object action) {
        appDispatcher.dispatch(action);
        // Only actions can be wrapped; anything else has reached the store already.
        if (action instanceof Action) {
            appDispatcher.dispatch(globalAppActions.dispatchToAppStage(appId, eventId, (Action) action));
        }
    }
}
