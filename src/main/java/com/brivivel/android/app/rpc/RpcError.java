package com.brivivel.android.app.rpc;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * The error object of a JSON-RPC response. The payload is the error's "data" member, null when the
 * server sends none.
 */
public class RpcError {

    public final int code;
    public final String message;
    public final JsonNode payload;

    public RpcError(int code, String message, JsonNode payload) {
        this.code = code;
        this.message = message;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return code + " " + message;
    }
}
