/*
 * Builds the persister for one app and event pair by mapping each stage-level StorageKey to a
 * delegate that loads and saves it. Most values go to the injected preferences as strings,
 * booleans or JSON. The stage config is kept in a JSON file named after appId and eventId, and a
 * second AppStageConfig entry is served by an AssetJsonDelegate. Five keys are handed on to the
 * injected application-wide persister. Calls to load and save go through BasePersisterImpl, which
 * looks up the delegate by key.
 */
package com.brivivel.android.app.persistance;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.ScheduleConfig;
import com.brivivel.android.app.data.reductor.SchedulesState;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.fasterxml.jackson.databind.ObjectMapper;

import app.persistence.AssetJsonDelegate;
import app.persistence.FileJsonDelegate;
import app.persistence.PersisterForwardingDelegate;
import app.persistence.PreferencesBooleanDelegate;
import app.persistence.PreferencesJsonDelegate;
import app.persistence.PreferencesStringDelegate;

import java.io.File;

public class AppStagePersisterImpl extends BasePersisterImpl {

    public AppStagePersisterImpl(@ForApplication final Persister appPersister,
                                 final SharedPreferences preferences,
                                 final ObjectMapper mapper,
                                 final Context context,
                                 @AppId final String appId,
                                 @EventId final String eventId) {

        delegates.put(StorageKeys.ATTENDEE_ID,
                new PreferencesStringDelegate(this, preferences));

        delegates.put(StorageKeys.ATTENDEES,
                new PreferencesJsonDelegate(this, mapper, preferences, mapper.constructType(Attendees.Cache.class)));

        delegates.put(StorageKeys.ATTENDEE_TITLE,
                new PreferencesStringDelegate(this, preferences));

        // HUB_SETTINGS is the only entry here wrapped in cachingDelegate. After its first non-null
        // load it is served from memory, and saving an equal value skips the preferences write.
        delegates.put(StorageKeys.HUB_SETTINGS,
                cachingDelegate(new PreferencesJsonDelegate(this, mapper, preferences, mapper.constructType(HubSettings.class))));

        // Both ids go into the name so each app and event pair gets its own file. For example,
        // appId "a1" and eventId "e7" give app_config_a1_e7.json in the files directory.
        File appConfigFile = new File(context.getFilesDir(),
                "app_config_" + appId + "_" + eventId + ".json");

        delegates.put(StorageKeys.APP_STAGE_CONFIG,
                new FileJsonDelegate(this, appConfigFile, mapper, mapper.constructType(AppStageConfig.class)));

        // This key has the same AppStageConfig type as APP_STAGE_CONFIG but a different delegate,
        // so the two keys can hold different configs.
        delegates.put(StorageKeys.APP_STAGE_CONFIG_ORIGIN,
                new AssetJsonDelegate(this, context, mapper, mapper.constructType(AppStageConfig.class)));

        delegates.put(StorageKeys.SELECTED_NAVIGATION_ITEM,
                new PreferencesStringDelegate(this, preferences));

        delegates.put(StorageKeys.USER_EVENT_ATTENDEE,
                new PreferencesJsonDelegate(this, mapper, preferences, mapper.constructType(Attendee.class)));

        // mapTypeOf gives the JSON type Map<String, ScheduleConfig>, which matches the type the
        // key declares.
        delegates.put(StorageKeys.SCHEDULE_CONFIGS,
                new PreferencesJsonDelegate(this, mapper, preferences,
                        mapTypeOf(mapper, String.class, ScheduleConfig.class)));


        delegates.put(StorageKeys.SCHEDULE_VIEW_POSITIONS,
                new PreferencesJsonDelegate(this, mapper, preferences,
                        mapTypeOf(mapper, String.class, SchedulesState.ViewPosition.class)));

        delegates.put(StorageKeys.NEED_CONFIRM_OVERLAP,
                new PreferencesBooleanDelegate(this, preferences, true));

        // these values are kept by the application-wide persister
        delegates.put(StorageKeys.APP_PASSWORD,
                new PersisterForwardingDelegate(this, appPersister));

        // Each forwarded key must also be registered in appPersister. BaseAppPersisterImpl
        // registers all five. A BasePersisterImpl that lacks one of them throws
        // IllegalStateException when the call reaches it.
        delegates.put(StorageKeys.DEVICE_ID,
                new PersisterForwardingDelegate(this, appPersister));

        delegates.put(StorageKeys.SESSION_ID,
                new PersisterForwardingDelegate(this, appPersister));

        delegates.put(StorageKeys.PROFILE_ID,
                new PersisterForwardingDelegate(this, appPersister));

        delegates.put(StorageKeys.NOTIFICATIONS,
                new PersisterForwardingDelegate(this, appPersister));
    }
}
