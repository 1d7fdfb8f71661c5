/*
 * Routes typed load and save calls to a per-key delegate held in one map, which subclass
 * constructors fill. A lookup that finds no delegate throws IllegalStateException naming the key
 * id. cachingDelegate wraps any delegate with a single in-memory value, and mapTypeOf builds
 * Jackson map types for JSON delegates.
 */
package com.brivivel.android.app.persistance;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import app.persistence.IdStorageKey;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import timber.log.Timber;

public abstract class BasePersisterImpl implements Persister {

    /**
     * Keyed by the shared StorageKey constants. Registering a key a second time replaces the
     * earlier delegate.
     */
    public final Map<StorageKey, PersisterDelegate> delegates = new HashMap<>();

    public interface PersisterDelegate<T> {
        T load(final StorageKey<T> key);
        void save(final StorageKey<T> key, final T value);
    }

    // keeps the last loaded or saved value in memory and skips saving an equal value again
    public <T> PersisterDelegate<T> cachingDelegate(final PersisterDelegate<T> delegate) {
        // Each wrapped delegate gets one slot, which holds a single value for the one key it is
        // registered under.
        final AtomicReference<T> cache = new AtomicReference<>();

        return new PersisterDelegate<T>() {
            @Override
            public T load(final StorageKey<T> key) {
                final T cachedValue = cache.get();
                // A null load result is never cached, so while nothing is stored every load
                // reaches the delegate. If another thread filled the slot in the meantime,
                // compareAndSet fails and that thread's value is returned instead.
                if (cachedValue == null) {
                    final T newCached = delegate.load(key);
                    if (cache.compareAndSet(null, newCached)) {
                        return newCached;
                    } else {
                        return cache.get();
                    }
                } else {
                    // Assumes the key is an IdStorageKey, as every constant in StorageKeys is.
                    Timber.d("returning cached %s", ((IdStorageKey) key).keyId);
                    return cachedValue;
                }
            }

            @Override
            public void save(final StorageKey<T> key, final T value) {
                // Example: the cache holds "abc". Saving an equal "abc" skips the write. Saving
                // null writes and leaves the cache empty. Any save made while the cache is empty
                // writes.
                final T prevValue = cache.getAndSet(value);
                // The cache is updated in every case. The delegate write is skipped when the value
                // is the same object or equal to the previous non-null cached one.
                if (prevValue == null || !(prevValue == value || prevValue.equals(value))) {
                    delegate.save(key, value);
                }
            }
        };
    }

    @Override
    public <T> T load(StorageKey<T> key) {
        final PersisterDelegate<T> delegate = delegates.get(key);
        // The check runs before the call, so an unregistered key fails with its id rather than a
        // NullPointerException.
        checkNonNull(key, delegate);

        return delegate.load(key);
    }

    @Override
    public <T> void save(StorageKey<T> key, T model) {
        final PersisterDelegate<T> delegate = delegates.get(key);
        checkNonNull(key, delegate);

        delegate.save(key, model);
    }

    /**
     * For example, String.class and ScheduleConfig.class give Map<String, ScheduleConfig>.
     */
    public JavaType mapTypeOf(final ObjectMapper mapper, final Class<?> keyClass,
                                            final Class<?> valueClass) {
        return mapper.getTypeFactory()
                .constructMapType(Map.class,
                        mapper.getTypeFactory().constructType(keyClass),
                        mapper.getTypeFactory().constructType(valueClass));
    }

    private <T> void checkNonNull(StorageKey<T> key, PersisterDelegate<T> delegate) {
        if (delegate == null) {
            final String keyString = ((IdStorageKey) key).keyId;
            throw new IllegalStateException(keyString + " not registered");
        }
    }
}
