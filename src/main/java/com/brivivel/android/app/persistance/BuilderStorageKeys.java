/*
 * Holds the builder events cache key, which only AppPersisterImpl registers.
 */
package com.brivivel.android.app.persistance;

import com.brivivel.android.app.data.reductor.BuilderEvents;

import app.persistence.IdStorageKey;

public interface BuilderStorageKeys {
    StorageKey<BuilderEvents.Cache> EVENTS = new IdStorageKey<>("events_cache_temp");
}
