/*
 * Stores a plain string in SharedPreferences under the key's id, with no conversion.
 */
package app.persistence;

import android.content.SharedPreferences;

import com.brivivel.android.app.persistance.BasePersisterImpl;
import com.brivivel.android.app.persistance.StorageKey;

public class PreferencesStringDelegate implements BasePersisterImpl.PersisterDelegate<String> {

    public final SharedPreferences preferences;

    public PreferencesStringDelegate(BasePersisterImpl persister,
                                     SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public String load(StorageKey key) {
        // Returns null when the id has never been saved.
        return preferences.getString(((IdStorageKey) key).keyId, null);
    }

    @Override
    public void save(StorageKey key, String value) {
        // apply updates the in-memory preferences at once and persists them to disk
        // asynchronously.
        preferences.edit().putString(((IdStorageKey) key).keyId, value).apply();
    }
}
