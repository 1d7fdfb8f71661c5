package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.brivivel.android.app.EndpointHelper;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.threetenbp.ThreeTenModule;
import com.fasterxml.jackson.module.kotlin.KotlinModule;

import okhttp3.OkHttpClient;

/**
 * The program's SystemComponent. Its HTTP client sends the links to the back end's web side to the
 * endpoint (EndpointHelper.toEndpoint). The mapper reads the threetenbp dates and the Kotlin data classes
 * of the models and skips properties a model does not know; stored data is committed on one
 * background thread.
 */
public class AndroidSystemComponent implements SystemComponent {

    public final Context appContext;
    public final OkHttpClient okHttpClient = Utils.buildOkHttpClient().newBuilder()
            .addInterceptor(EndpointHelper::toEndpoint)
            .build();
    public final ObjectMapper objectMapper = new ObjectMapper()
            .registerModule(new ThreeTenModule())
            .registerModule(new KotlinModule())
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, false);
    public final Handler commitHandler;

    public AndroidSystemComponent(Context context) {
        this.appContext = context.getApplicationContext();
        HandlerThread commitThread = new HandlerThread("commit");
        commitThread.start();
        this.commitHandler = new Handler(commitThread.getLooper());
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    @Override
    public ObjectMapper getObjectMapper() {
        return objectMapper;
    }

    @Override
    public Handler getCommitHandler() {
        return commitHandler;
    }

    @Override
    public Context getAppContext() {
        return appContext;
    }
}
