package com.brivivel.android.app.persistance;

/**
 * Names one stored value of type T. Persister implementations route each key to its delegate.
 */
public abstract class StorageKey<T> {
    /**
     * The name the value is stored under.
     */
    public abstract String id();
}
