/*
 * Declares the typed keys shared by the persisters. Each key's type parameter fixes what load
 * returns and save accepts, and the delegate registered for the key must use that same type. The
 * id string is what BasePersisterImpl reports when a key has no delegate. A key works only on
 * persisters that register it: ACCESS_CACHE exists only in BaseAppPersisterImpl, so loading it
 * through AppStagePersisterImpl throws IllegalStateException "access_cache not registered".
 */
package com.brivivel.android.app.persistance;

import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.Notifications;
import com.brivivel.android.app.data.reductor.ScheduleConfig;
import com.brivivel.android.app.data.reductor.SchedulesState;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.CameraState;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.messages.Message;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;

import app.persistence.IdStorageKey;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface StorageKeys {
    StorageKey<Attendees.Cache> ATTENDEES = new IdStorageKey<>("attendees_cache");
    StorageKey<String> ATTENDEE_TITLE = new IdStorageKey<>("attendee_title");
    StorageKey<AccessSettings.AccessCache> ACCESS_CACHE = new IdStorageKey<>("access_cache");
    StorageKey<HubSettings> HUB_SETTINGS = new IdStorageKey<>("hub_settings");
    StorageKey<String> APP_PASSWORD = new IdStorageKey<>("app_password");
    /**
     * The id differs from the constant name. APP_STAGE_CONFIG uses the per-app, per-event file,
     * while APP_STAGE_CONFIG_ORIGIN below goes through the asset delegate.
     */
    StorageKey<AppStageConfig> APP_STAGE_CONFIG = new IdStorageKey<>("hub_snapshot");
    StorageKey<AppStageConfig> APP_STAGE_CONFIG_ORIGIN = new IdStorageKey<>("config.json");
    StorageKey<String> DEVICE_ID = new IdStorageKey<>("deviceId");
    StorageKey<String> SESSION_ID = new IdStorageKey<>("sessionId");
    StorageKey<List<Briefcase>> BRIEFCASES = new IdStorageKey<>("local_briefcases");
    StorageKey<AppearanceSettings.Cache> APP_APPEARANCE = new IdStorageKey<>("app_appearance");
    StorageKey<String> SELECTED_NAVIGATION_ITEM = new IdStorageKey<>("selected_navigation_item");

    /**
     * Declared as a Set, so duplicate event ids collapse into one entry.
     */
    StorageKey<Set<String>> USER_EVENTS = new IdStorageKey<>("user_events");
    StorageKey<Attendee> USER_EVENT_ATTENDEE = new IdStorageKey<>("attendee_me");
    StorageKey<Profile> USER_PROFILE = new IdStorageKey<>("user_profile");

    /**
     * Registered in the stage persister, while PROFILE_ID is forwarded to the app-wide one.
     */
    StorageKey<String> ATTENDEE_ID = new IdStorageKey<>("myAttendeeId");
    StorageKey<String> PROFILE_ID = new IdStorageKey<>("profileId");

    StorageKey<List<Conversation>> CONVERSATIONS = new IdStorageKey<>("conversations");
    StorageKey<Map<String, List<Message>>> MESSAGES = new IdStorageKey<>("messages");
    StorageKey<Map<String, ChatBlocks.ConversationBlocksInfo>> BLOCKS = new IdStorageKey<>("blocks");

    StorageKey<Map<String, ScheduleConfig>> SCHEDULE_CONFIGS = new IdStorageKey<>("schedule_configs");
    /**
     * The whole map sits under this single key, so changing one view position means saving the
     * full map.
     */
    StorageKey<Map<String, SchedulesState.ViewPosition>> SCHEDULE_VIEW_POSITIONS =new IdStorageKey<>("schedule_view_positions");
    StorageKey<Boolean> NEED_CONFIRM_OVERLAP = new IdStorageKey<>("need_confirm_overlap");
    StorageKey<CameraState> CAMERA = new IdStorageKey<>("camera");

    /**
     * Registered in BaseAppPersisterImpl and forwarded from AppStagePersisterImpl.
     */
    StorageKey<Notifications.Cache> NOTIFICATIONS = new IdStorageKey<>("notifications_cache");
}
