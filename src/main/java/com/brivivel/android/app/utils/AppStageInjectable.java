package com.brivivel.android.app.utils;

import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * A screen that takes its members from the stage component of the activity hosting it.
 */
public interface AppStageInjectable {
    void injectMembers(AppStageComponent appStageComponent);
}
