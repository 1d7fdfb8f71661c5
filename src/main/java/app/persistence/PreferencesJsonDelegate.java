/*
 * Stores any object in SharedPreferences as a JSON string under the key's id, using the given
 * ObjectMapper and JavaType to convert it both ways. A missing entry loads as null. Serialization
 * and parse failures surface as unchecked RuntimeExceptions that wrap the Jackson error.
 */
package app.persistence;

import android.content.SharedPreferences;

import com.brivivel.android.app.persistance.BasePersisterImpl;
import com.brivivel.android.app.persistance.StorageKey;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

public class PreferencesJsonDelegate implements BasePersisterImpl.PersisterDelegate<Object> {

    public final SharedPreferences preferences;
    public final ObjectMapper mapper;
    public final JavaType type;

    public PreferencesJsonDelegate(BasePersisterImpl persister,
                                   ObjectMapper mapper,
                                   SharedPreferences preferences,
                                   JavaType type) {
        this.mapper = mapper;
        this.preferences = preferences;
        this.type = type;
    }

    @Override
    public Object load(StorageKey key) {
        String value = preferences.getString(((IdStorageKey) key).keyId, null);
        // No stored string means nothing was saved, so this reports null instead of trying to
        // parse.
        if (value == null) {
            return null;
        }
        try {
            return mapper.readValue(value, type);
        } catch (IOException exc) {
            // A parse failure is rethrown, and load then throws instead of returning a value.
            throw new RuntimeException(exc);
        }
    }

    @Override
    public void save(StorageKey key, Object value) {
        try {
            String stringValue = mapper.writeValueAsString(value);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so save returns before the write finishes.
            preferences.edit().putString(((IdStorageKey) key).keyId, stringValue).apply();
        } catch (JsonProcessingException e) {
            throw new RuntimeException(e);
        }
    }
}
