/*
 * Clears the stored session id when a call fails with a JSON-RPC error whose code and message both
 * match the cases below. Successful responses leave the session untouched.
 */
package com.brivivel.android.app.providers.retroapi.management.session;

import com.brivivel.android.app.providers.retroapi.management.SessionManager;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.rpc.RpcError;

public class DefaultSessionUpdater implements SessionUpdater<Object> {

    @Override
    public void updateSessionId(Throwable throwable, SessionManager sessionManager) {
        if (throwable instanceof JsonRpcException) {
            final RpcError rpcError = ((JsonRpcException) throwable).mRpcError;
            // Only these two codes are checked, and the message must match one of the two strings
            // exactly, including case. Any other message, code or exception type keeps the current
            // session id.
            if (rpcError.code == -32603 || rpcError.code == -32610) {
                switch (rpcError.message) {
                    case "Session not found":
                    case "Authentication failed": {
                        sessionManager.clearSessionId();
                        break;
                    }
                }

            }
        }
    }

    @Override
    public void updateSessionId(Object response, SessionManager sessionManager) {
    }
}
