package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import timber.log.Timber;

/**
 * A value kept in memory and as JSON in SharedPreferences under one key. Subscribers get the
 * current value (the stored one after a restart) and every later one. Writes to the preferences
 * are posted to the commit handler, off the caller's thread.
 */
public abstract class ReactiveDataset<T> {

    public final SharedPreferences preferences;
    public final ObjectMapper objectMapper;
    public final Handler commitHandler;
    public final String key;
    public final TypeReference<T> type;

    private BehaviorSubject<T> subject;

    protected ReactiveDataset(SharedPreferences preferences, ObjectMapper objectMapper, Handler commitHandler,
                              String key, TypeReference<T> type) {
        this.preferences = preferences;
        this.objectMapper = objectMapper;
        this.commitHandler = commitHandler;
        this.key = key;
        this.type = type;
    }

    private synchronized BehaviorSubject<T> subject() {
        if (subject == null) {
            T stored = restore();
            subject = stored != null ? BehaviorSubject.create(stored) : BehaviorSubject.<T>create();
        }
        return subject;
    }

    /**
     * The stored value, or null when none is stored or it can no longer be read.
     */
    public T restore() {
        String json = preferences.getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return objectMapper.readValue(json, type);
        } catch (Exception e) {
            Timber.w(e, "Stored %s not readable", key);
            return null;
        }
    }

    /**
     * The value held now, or null before any.
     */
    public T value() {
        return subject().getValue();
    }

    /**
     * The current value, if any, then every new one.
     */
    public Observable<T> updates() {
        return subject().asObservable();
    }

    /**
     * Makes value the current one and stores it.
     */
    public void put(final T value) {
        subject().onNext(value);
        commitHandler.post(() -> {
            try {
                preferences.edit().putString(key, objectMapper.writeValueAsString(value)).commit();
            } catch (Exception e) {
                Timber.w(e, "%s not stored", key);
            }
        });
    }

    /**
     * Drops the stored value; subscribers keep the last one they got.
     */
    public void clear() {
        commitHandler.post(() -> preferences.edit().remove(key).commit());
    }
}
