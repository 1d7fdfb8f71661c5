/*
 * Adapts an existing Persister to the delegate interface by passing each load and save straight
 * through with the same key and value, adding no caching or conversion of its own.
 */
package app.persistence;

import com.brivivel.android.app.persistance.BasePersisterImpl;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKey;

public class PersisterForwardingDelegate implements BasePersisterImpl.PersisterDelegate<Object> {
    public final Persister persister;

    public PersisterForwardingDelegate(BasePersisterImpl persisterImpl,
                                       Persister persister) {
        this.persister = persister;
    }

    @Override
    public Object load(StorageKey key) {
        return persister.load(key);
    }

    @Override
    public void save(StorageKey key, Object value) {
        persister.save(key, value);
    }
}
