package app.persistence;

import android.content.Context;

import com.brivivel.android.app.persistance.BasePersisterImpl;
import com.brivivel.android.app.persistance.StorageKey;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;

import okio.Okio;

/**
 * Read-only source: the key's id is an asset path, and the asset holds encrypted JSON.
 */
public class AssetJsonDelegate implements BasePersisterImpl.PersisterDelegate<Object> {

    public final Context context;
    public final ObjectMapper mapper;
    public final JavaType type;

    public AssetJsonDelegate(BasePersisterImpl persister,
                             Context context,
                             ObjectMapper mapper,
                             JavaType type) {
        this.context = context;
        this.mapper = mapper;
        this.type = type;
    }

    @Override
    public Object load(StorageKey key) {
        try {
            InputStream inputStream = context.getAssets().open(((IdStorageKey) key).keyId);
            // The asset's content goes through Utils.decrypt before Jackson parses it.
            String value = Utils.decrypt(Okio.buffer(Okio.source(inputStream)).readUtf8());
            return mapper.readValue(value, type);
        } catch (IOException exc) {
            // A missing asset or a decrypt or parse failure ends in a throw. No value is returned.
            throw new RuntimeException(exc);
        }
    }

    @Override
    public void save(StorageKey key, Object value) {
        // Assets cannot be written at runtime, so every save fails.
        throw new IllegalStateException("read only storage");
    }
}
