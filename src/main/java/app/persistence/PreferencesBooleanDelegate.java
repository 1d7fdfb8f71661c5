/*
 * Stores one boolean in SharedPreferences under the key's id, and falls back to a fixed default
 * when nothing is stored.
 */
package app.persistence;

import android.content.SharedPreferences;

import com.brivivel.android.app.persistance.BasePersisterImpl;
import com.brivivel.android.app.persistance.StorageKey;

public class PreferencesBooleanDelegate implements BasePersisterImpl.PersisterDelegate<Boolean> {

    public final SharedPreferences preferences;

    public final boolean defaultValue;

    public PreferencesBooleanDelegate(BasePersisterImpl persister,
                               SharedPreferences preferences, boolean defaultValue) {
        this.preferences = preferences;
        this.defaultValue = defaultValue;
    }

    @Override
    public Boolean load(StorageKey key) {
        // Returns defaultValue when the id has never been saved. The key must be an IdStorageKey,
        // or the cast throws.
        return preferences.getBoolean(((IdStorageKey) key).keyId, defaultValue);
    }

    @Override
    public void save(StorageKey key, Boolean value) {
        preferences.edit().putBoolean(((IdStorageKey) key).keyId, value).apply();
    }
}
