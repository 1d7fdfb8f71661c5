package com.brivivel.android.app.dagger.components;

import com.brivivel.android.app.dagger.AppStageModule;
import com.yheriatovych.reductor.Dispatcher;

/**
 * The app-wide graph. It dispatches to the global store and makes one AppStageComponent per
 * app stage.
 */
public interface AppComponent {
    Dispatcher dispatcher();

    AppStageComponent createAppStageComponent(AppStageModule module);
}
