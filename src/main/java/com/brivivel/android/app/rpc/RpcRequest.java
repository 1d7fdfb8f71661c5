package com.brivivel.android.app.rpc;

import java.util.Collections;
import java.util.List;

/**
 * One JSON-RPC call: the method name and its positional parameters. RpcApiClient adds the
 * "jsonrpc" version and the id when it sends it.
 */
public class RpcRequest {

    public final String method;
    public final List<Object> params;

    public RpcRequest(String method, List<Object> params) {
        this.method = method;
        this.params = params;
    }

    /**
     * A call without parameters is sent with an empty params array.
     */
    public RpcRequest(String method) {
        this(method, Collections.emptyList());
    }
}
