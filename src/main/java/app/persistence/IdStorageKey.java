/*
 * A storage key identified only by a non-null string id, which the preference and file delegates
 * read back by casting the key.
 */
package app.persistence;

import com.brivivel.android.app.persistance.StorageKey;

public final class IdStorageKey<T> extends StorageKey<T> {
    public final String keyId;

    public IdStorageKey(String keyId) {
        if (keyId == null) {
            throw new NullPointerException("Null id");
        }
        this.keyId = keyId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StorageKey) {
            StorageKey key = (StorageKey) o;
            return keyId.equals(((IdStorageKey) key).keyId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // XOR with a fixed constant still gives equal hashes for equal ids, as equals requires.
        return keyId.hashCode() ^ 0xf4243;
    }

    @Override
    public String id() {
        return keyId;
    }

    @Override
    public String toString() {
        return "StorageKey{id=" + keyId + "}";
    }
}
