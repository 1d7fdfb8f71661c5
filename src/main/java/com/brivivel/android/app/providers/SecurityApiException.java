package com.brivivel.android.app.providers;

/**
 * The server refused the request's access code (the x-brivivel-access-code header): RpcApiClient
 * raises it for an HTTP 403 answer. AccessSettings turns it into ACCESS_DENIED.
 */
public class SecurityApiException extends Exception {

    public SecurityApiException(String message) {
        super(message);
    }
}
