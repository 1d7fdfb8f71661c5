/*
 * Sets up the application-wide persister. The base class registers its keys first, then one more
 * JSON entry for the builder events cache is added, backed by the same application preferences.
 */
package com.brivivel.android.app.persistance;

import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.BuilderEvents;
import com.fasterxml.jackson.databind.ObjectMapper;

import app.persistence.PreferencesJsonDelegate;

public class AppPersisterImpl extends BaseAppPersisterImpl {

    public AppPersisterImpl(@ForApplication final SharedPreferences applicationPreferences,
                            final ObjectMapper mapper) {
        super(applicationPreferences, mapper);

        // This runs after super, so the base delegates already exist. A put for a key the base had
        // registered would replace that delegate.
        delegates.put(BuilderStorageKeys.EVENTS,
                new PreferencesJsonDelegate(this, mapper, applicationPreferences,
                        mapper.constructType(BuilderEvents.Cache.class)));
    }
}
