package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.OkHttpClient;

/**
 * What the platform gives the app's object graph: the HTTP client, the JSON mapper the models are
 * read with, the handler that stored data is committed on, and the application context.
 */
public interface SystemComponent {
    OkHttpClient getOkHttpClient();

    ObjectMapper getObjectMapper();

    Handler getCommitHandler();

    Context getAppContext();
}
