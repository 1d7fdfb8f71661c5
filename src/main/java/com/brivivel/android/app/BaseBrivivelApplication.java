package com.brivivel.android.app;

import android.app.Application;
import android.content.Context;

import com.brivivel.android.app.analytics.keen.BaseKeenHelper;
import com.brivivel.android.app.dagger.AppModule;
import com.brivivel.android.app.dagger.AppStageModule;
import com.brivivel.android.app.dagger.components.AndroidSystemComponent;
import com.brivivel.android.app.dagger.components.AppComponent;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.dagger.components.DaggerAppComponent;
import com.brivivel.android.app.data.reductor.AppStageEpic;
import com.brivivel.android.app.data.reductor.meta.GlobalAppActions;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.helpers.EmojiHelper;
import com.brivivel.android.app.utils.helpers.InternalFileManager;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Dispatcher;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import rx.Observable;

/**
 * Holds the app's object graph: one AppComponent, built on first use, and one AppStageComponent
 * for each (app id, event id) pair asked for. resetGraphs drops both, so the next request builds
 * them again from stored state.
 */
public class BaseBrivivelApplication extends Application {

    public AppComponent appComponent;
    /**
     * Keyed by Utils.extractAppEventKey(appId, eventId), the key the app stages have in the store.
     */
    public final Map<String, AppStageComponent> appStageComponents = new HashMap<>();

    /**
     * Starts the app-wide helpers before any screen: internal files, Picasso, Keen and emoji.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        InternalFileManager.initialize(this);
        PicassoProvider.initialize(this);
        BaseKeenHelper.initializeKeen(this);
        EmojiHelper.initEmojis(this);
    }

    public static BaseBrivivelApplication getApp(Context context) {
        return (BaseBrivivelApplication) context.getApplicationContext();
    }

    public synchronized AppComponent getAppComponent() {
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(getString(R.string.builder_app_id)))
                    .systemComponent(new AndroidSystemComponent(this))
                    .build();
        }
        return appComponent;
    }

    /**
     * A null eventId gives the app-level stage, outside any event.
     */
    public synchronized AppStageComponent getOrCreateAppStageComponent(String appId, String eventId) {
        String key = Utils.extractAppEventKey(appId, eventId);
        AppStageComponent appStageComponent = appStageComponents.get(key);
        if (appStageComponent == null) {
            appStageComponent = getAppComponent().createAppStageComponent(new AppStageModule(appId, eventId));
            appStageComponents.put(key, appStageComponent);
            startAppStage(appId, appStageComponent);
        }
        return appStageComponent;
    }

    /**
     * Runs the stage's epics on the actions sent to it, then rehydrates its state from its
     * persister; until then the stage has no state in the store.
     */
    private void startAppStage(String appId, AppStageComponent appStageComponent) {
        String eventId = appStageComponent.proxyProvideEventId();
        Set<AppStageEpic> epics = appStageComponent.appStageEpics();
        GlobalAppActions actions = Actions.from(GlobalAppActions.class);
        Dispatcher dispatcher = getAppComponent().dispatcher();
        dispatcher.dispatch(actions.runAppStageEpic(appId, eventId,
                (stageActions, stage) -> Observable.from(epics).flatMap(epic -> epic.run(stageActions, stage))));
        dispatcher.dispatch(actions.dispatchToAppStage(appId, eventId, actions.rehydrate(appStageComponent.getPersister())));
    }

    /**
     * Components already handed out keep working on the old graph; only later requests get the
     * new one.
     */
    public synchronized void resetGraphs() {
        appStageComponents.clear();
        appComponent = null;
    }
}
