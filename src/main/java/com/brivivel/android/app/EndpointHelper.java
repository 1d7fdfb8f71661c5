package com.brivivel.android.app;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Where the back end is. The base URL is the system property "brivivel.endpoint", read on every
 * call, and defaults to a server on this machine.
 */
public class EndpointHelper {

    public static final String ENDPOINT_PROPERTY = "brivivel.endpoint";
    public static final String DEFAULT_ENDPOINT = "http://localhost:8080/";
    /**
     * The host of the back end's web side, which the links it mails point at (e.g. the e-mail
     * verification link, EmailVerificationHelper.isVerificationUri).
     */
    public static final String WEB_HOST = "app.example";
    /**
     * Where images are uploaded to and downloaded from; defaults to the back end's base URL.
     */
    public static final String FILES_PROPERTY = "brivivel.files";

    private EndpointHelper() {
    }

    public static String getBaseUrl() {
        return System.getProperty(ENDPOINT_PROPERTY, DEFAULT_ENDPOINT);
    }

    public static String getImageUploadUrl() {
        return System.getProperty(FILES_PROPERTY, getBaseUrl()) + "m/photo/upload";
    }

    /**
     * The prefix of the URLs of uploaded images.
     */
    public static String getImageDownloadUrl() {
        return System.getProperty(FILES_PROPERTY, getBaseUrl()) + "download";
    }

    /**
     * Adds the headers every request to the back end carries: the answers are JSON. A header the
     * caller has already set is kept.
     */
    public static void addHeaders(Headers.Builder builder) {
        if (builder.get("Accept") == null) {
            builder.add("Accept", "application/json");
        }
    }

    /**
     * An interceptor of the app's HTTP client: requests to WEB_HOST go to the endpoint, which
     * serves the web side too.
     */
    public static Response toEndpoint(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (WEB_HOST.equals(request.url().host())) {
            HttpUrl base = HttpUrl.get(getBaseUrl());
            request = request.newBuilder()
                    .url(request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build())
                    .build();
        }
        return chain.proceed(request);
    }
}
