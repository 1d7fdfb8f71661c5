/*
 * Stand-in for keen's Android client builder (not served): a KeenClient.Builder of the served keen core
 * client that reads and writes JSON with Jackson and keeps unsent events in the app's cache folder.
 */
package io.keen.client.android;

import android.content.Context;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import io.keen.client.java.FileEventStore;
import io.keen.client.java.KeenClient;
import io.keen.client.java.KeenEventStore;
import io.keen.client.java.KeenJsonHandler;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Map;

public class AndroidKeenClientBuilder extends KeenClient.Builder {
    private final Context context;

    public AndroidKeenClientBuilder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    protected KeenJsonHandler getDefaultJsonHandler() {
        final ObjectMapper mapper = new ObjectMapper();
        return new KeenJsonHandler() {
            @Override
            public Map<String, Object> readJson(Reader reader) throws IOException {
                return mapper.readValue(reader, new TypeReference<Map<String, Object>>() { });
            }

            @Override
            public void writeJson(Writer writer, Map<String, ?> value) throws IOException {
                mapper.writeValue(writer, value);
            }
        };
    }

    @Override
    protected KeenEventStore getDefaultEventStore() throws IOException {
        // the store's folder must exist, or the client stays inactive
        File folder = new File(context.getCacheDir(), "keen");
        folder.mkdirs();
        return new FileEventStore(folder);
    }
}
