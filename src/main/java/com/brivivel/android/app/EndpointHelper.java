package com.brivivel.android.app;

import okhttp3.Headers;

/**
 * Where the back end is. The base URL is the system property "brivivel.endpoint", read on every
 * call, and defaults to a server on this machine.
 */
public class EndpointHelper {

    public static final String ENDPOINT_PROPERTY = "brivivel.endpoint";
    public static final String DEFAULT_ENDPOINT = "http://localhost:8080/";

    private EndpointHelper() {
    }

    public static String getBaseUrl() {
        return System.getProperty(ENDPOINT_PROPERTY, DEFAULT_ENDPOINT);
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
}
