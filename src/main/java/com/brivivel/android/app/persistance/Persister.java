package com.brivivel.android.app.persistance;

/**
 * Loads and saves values by their StorageKey.
 */
public interface Persister {
    <T> T load(StorageKey<T> key);

    <T> void save(StorageKey<T> key, T model);
}
