/*
 * Keeps one value as JSON in a single file, reading and writing it through an AtomicFile so that a
 * failed write leaves the last finished contents in place. load and save both lock on the same
 * AtomicFile, so calls on one delegate never overlap. The file given to the constructor decides
 * where data goes. The key is read only to name the value in log messages.
 */
package app.persistence;

import androidx.core.util.AtomicFile;

import com.brivivel.android.app.persistance.BasePersisterImpl;
import com.brivivel.android.app.persistance.StorageKey;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;

import timber.log.Timber;

public class FileJsonDelegate implements BasePersisterImpl.PersisterDelegate<Object> {

    public final File file;
    public final ObjectMapper mapper;
    public final Type type;
    public final AtomicFile atomicFile;

    public FileJsonDelegate(BasePersisterImpl persister,
                            File file,
                            ObjectMapper mapper,
                            Type type) {
        this.file = file;
        this.mapper = mapper;
        this.type = type;
        atomicFile = new AtomicFile(this.file);
    }

    @Override
    public Object load(StorageKey key) {
        synchronized (atomicFile) {
            try (FileInputStream in = atomicFile.openRead()) {
                return mapper.readValue(in, mapper.constructType(type));
            } catch (FileNotFoundException ignored) {
            } catch (Exception e) {
                // Any other read or parse failure is logged and also returns null, so callers
                // cannot tell it apart from an empty store.
                Timber.d(e, "Cannot read %s from file", ((IdStorageKey) key).keyId);
            }
            return null;
        }
    }

    @Override
    public void save(StorageKey key, Object value) {
        synchronized (atomicFile) {
            FileOutputStream fileOut = null;
            try {
                fileOut = atomicFile.startWrite();
                mapper.writeValue(fileOut, value);
                atomicFile.finishWrite(fileOut);
            } catch (IOException e) {
                Timber.d(e, "Failed to persist %s", ((IdStorageKey) key).keyId);
                // failWrite discards the partial output, so the file keeps its previous contents.
                atomicFile.failWrite(fileOut);
            }
        }
    }
}
