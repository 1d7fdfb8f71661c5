package com.brivivel.android.app.rpc;

/**
 * Thrown for a JSON-RPC response that carries an error object. Callers tell the errors apart by
 * mRpcError.code and mRpcError.message, e.g. -32603 "Session not found" or -32610 "Email
 * verification required".
 */
public class JsonRpcException extends Exception {

    public final RpcError mRpcError;

    public JsonRpcException(RpcError rpcError) {
        super(rpcError.toString());
        this.mRpcError = rpcError;
    }
}
