/*
 * Holds the values sent with each RPC request and turns them into OkHttp headers. Only the
 * application id is required up front; the signature key defaults to that id with an "app."
 * prefix. Event, session, device and access values start as null and are set by copying through
 * Builder, which keeps both keys unchanged. equals and hashCode cover all six fields.
 */
package com.brivivel.android.app.rpc;

import com.brivivel.android.app.EndpointHelper;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.utils.Utils;

import okhttp3.Headers;

public class RpcHeaders {

    public final String apiKey;
    public final String signatureKey;
    public final String eventKey;
    public final String sessionId;
    public final String deviceId;
    public final String accessCode;

    public RpcHeaders(@AppId String appId) {
        // For an appId of "x", signatureKey becomes "app.x".
        this(appId, "app." + appId);
    }

    public RpcHeaders(String apiKey, String signatureKey) {
        this(apiKey, signatureKey, null, null, null, null);
    }

    public RpcHeaders(String apiKey, String signatureKey, String eventKey, String sessionId, String deviceId, String accessCode) {
        this.apiKey = apiKey;
        this.signatureKey = signatureKey;
        this.eventKey = eventKey;
        this.sessionId = sessionId;
        this.deviceId = deviceId;
        this.accessCode = accessCode;
    }

    private boolean addHttpHeader(Headers.Builder builder, String name, String value) {
        // A null value adds no header and returns false; toHttpHeaders relies on that result to
        // choose between the session and instance headers.
        if (value == null) {
            return false;
        }
        builder.add(name, value);
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || RpcHeaders.class != o.getClass()) return false;

        RpcHeaders that = (RpcHeaders) o;

        // apiKey and signatureKey are compared without null checks, while each of the four
        // optional fields may be null on either side.
        if (!apiKey.equals(that.apiKey)) return false;
        if (!signatureKey.equals(that.signatureKey)) return false;
        if (eventKey != null ? !eventKey.equals(that.eventKey) : that.eventKey != null)
            return false;
        if (sessionId != null ? !sessionId.equals(that.sessionId) : that.sessionId != null)
            return false;
        if (deviceId != null ? !deviceId.equals(that.deviceId) : that.deviceId != null)
            return false;
        return accessCode != null ? accessCode.equals(that.accessCode) : that.accessCode == null;

    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual 31 multiplier; a null optional field contributes 0,
        // matching equals treating two nulls as equal.
        int result = apiKey.hashCode();
        result = 31 * result + signatureKey.hashCode();
        result = 31 * result + (eventKey != null ? eventKey.hashCode() : 0);
        result = 31 * result + (sessionId != null ? sessionId.hashCode() : 0);
        result = 31 * result + (deviceId != null ? deviceId.hashCode() : 0);
        result = 31 * result + (accessCode != null ? accessCode.hashCode() : 0);
        return result;
    }

    public Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Copies every field from an existing instance. Only the four optional fields have setters, so
     * build() always keeps the source's apiKey and signatureKey.
     */
    public static class Builder {
        public final String apiKey;
        public final String signatureKey;
        public String eventKey;
        public String sessionId;
        public String deviceId;
        public String accessCode;

        public Builder(RpcHeaders headers) {
            apiKey = headers.apiKey;
            signatureKey = headers.signatureKey;
            eventKey = headers.eventKey;
            sessionId = headers.sessionId;
            deviceId = headers.deviceId;
            accessCode = headers.accessCode;
        }

        public Builder event(String eventKey) {
            this.eventKey = eventKey;
            return this;
        }
        public Builder session(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }
        public Builder device(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }
        public Builder access(String accessCode) {
            this.accessCode = accessCode;
            return this;
        }

        public RpcHeaders build() {
            return new RpcHeaders(apiKey, signatureKey, eventKey, sessionId, deviceId, accessCode);
        }
    }

    public Headers toHttpHeaders() {
        Headers.Builder builder = new Headers.Builder();

        addHttpHeader(builder, "x-kitapps-application-id", apiKey);
        addHttpHeader(builder, "x-kitapps-application-event", eventKey);

        // The instance header goes out only when sessionId is null; with both values set, only the
        // session header is sent.
        if (!addHttpHeader(builder, "x-kitapps-application-session", sessionId)) {
            // no session id? fall back to the device id.
            addHttpHeader(builder, "x-kitapps-application-instance", deviceId);
        }

        // The signature is computed from signatureKey each time headers are built instead of being
        // stored; a null result from Utils.sign adds no header.
        addHttpHeader(builder, "x-kitapps-application-signature", Utils.sign(signatureKey));

        addHttpHeader(builder, "x-brivivel-access-code", accessCode);

        addHttpHeader(builder, "User-Agent", "Android v2.9.4.0");

        // EndpointHelper.addHeaders adds to the same builder after every header above, just before
        // the immutable Headers is built.
        EndpointHelper.addHeaders(builder);
        return builder.build();
    }

}
