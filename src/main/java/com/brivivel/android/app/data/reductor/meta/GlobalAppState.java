/*
 * Root state of the global store, with abstract accessors for each slice and a map of app stage
 * states keyed by a string built from an app id and an event id. getAppStageState builds that key
 * and looks it up, which is how GlobalAppStageMiddleware finds a single stage.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.AppStageState;
import com.brivivel.android.app.data.reductor.Notifications;
import com.brivivel.android.app.utils.Utils;
import com.github.andrewoma.dexx.collection.Map;
import com.github.andrewoma.dexx.collection.Set;

public abstract class GlobalAppState {

    public abstract Set<String> userEvents();

    public abstract ChatListState chatListState();

    public abstract ConversationListState conversationListState();

    public abstract Map<String, AppStageState> appStates();

    public abstract CameraState camera();

    public abstract Notifications.State notifications();

    public abstract UserProfile.State userProfile();

    public abstract FlavorAppState flavorAppState();

    public abstract AppearanceSettings.State appearanceSettings();

    public abstract AccessSettings.State accessSettings();

    public abstract ChatBlocks.State chatBlocksState();

    public abstract Briefcases.State briefcases();

    public AppStageState getAppStageState(String appId, String eventId) {
        // The key comes from Utils.extractAppEventKey on both ids, so callers must pass the same
        // pair that the stage state was stored under. GlobalAppStageMiddleware treats a null
        // result as meaning there is no such stage.
        String appEventKey = Utils.extractAppEventKey(appId, eventId);
        return appStates().get(appEventKey);
    }
}
