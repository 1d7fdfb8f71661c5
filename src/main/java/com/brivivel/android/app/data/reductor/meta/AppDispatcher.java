package com.brivivel.android.app.data.reductor.meta;

import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.Store;

/**
 * The application dispatcher: actions go to the global store as they are, through all its
 * middlewares. To reach one app stage an action must be wrapped with
 * GlobalAppActions.dispatchToAppStage, which AppStageDispatcher does.
 */
public class AppDispatcher implements Dispatcher {

    public final Store<GlobalAppState> store;

    public AppDispatcher(Store<GlobalAppState> store) {
        this.store = store;
    }

    @Override
    public void dispatch(Object action) {
        store.dispatch(action);
    }
}
