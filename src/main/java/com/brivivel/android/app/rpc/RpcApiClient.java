package com.brivivel.android.app.rpc;

import com.brivivel.android.app.EndpointHelper;
import com.brivivel.android.app.providers.SecurityApiException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.reactivex.rxjava3.core.Single;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends JSON-RPC 2.0 calls over HTTP: each call is one POST of
 * {"jsonrpc":"2.0","id":n,"method":...,"params":[...]} to EndpointHelper.getBaseUrl(), with the
 * given RpcHeaders as HTTP headers.
 *
 * The answer's "result" is read into the requested type with the app's ObjectMapper. An "error"
 * object fails the call with JsonRpcException; an HTTP 403 (the access code was refused) with
 * SecurityApiException; any other non-2xx status, or a body that isn't JSON-RPC, with IOException.
 */
public class RpcApiClient {

    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /** The HTTP status the server answers when it refuses the access code. */
    public static final int ACCESS_REFUSED = 403;

    public final OkHttpClient httpClient;
    public final ObjectMapper mapper;
    public final AtomicLong nextId = new AtomicLong(1);

    public RpcApiClient(OkHttpClient httpClient, ObjectMapper mapper) {
        this.httpClient = httpClient;
        this.mapper = mapper;
    }

    /**
     * Nothing is sent until the Single is subscribed; each subscription sends the call again, and
     * disposing it cancels the HTTP call. The answer arrives on OkHttp's dispatcher thread.
     */
    public <T> Single<T> call(RpcRequest request, Type responseType, RpcHeaders headers) {
        return Single.create(emitter -> {
            Call call = httpClient.newCall(createHttpRequest(request, headers));
            emitter.setCancellable(call::cancel);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    emitter.tryOnError(e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (Response closing = response) {
                        T result = parseResponse(request, closing, responseType);
                        emitter.onSuccess(result);
                    } catch (Throwable error) {
                        emitter.tryOnError(error);
                    }
                }
            });
        });
    }

    private Request createHttpRequest(RpcRequest request, RpcHeaders headers) throws IOException {
        ObjectNode body = mapper.createObjectNode();
        body.put("jsonrpc", "2.0");
        body.put("id", nextId.getAndIncrement());
        body.put("method", request.method);
        body.set("params", mapper.valueToTree(request.params));

        return new Request.Builder()
                .url(EndpointHelper.getBaseUrl())
                .headers(headers.toHttpHeaders())
                .post(RequestBody.create(mapper.writeValueAsBytes(body), JSON))
                .build();
    }

    private <T> T parseResponse(RpcRequest request, Response response, Type responseType) throws Exception {
        ResponseBody responseBody = response.body();
        String text = responseBody != null ? responseBody.string() : "";

        if (response.code() == ACCESS_REFUSED) {
            JsonNode error = readTreeOrMissing(text).path("error");
            throw new SecurityApiException(error.path("message").asText("Access denied"));
        }
        if (!response.isSuccessful()) {
            throw new IOException(request.method + ": HTTP " + response.code());
        }

        JsonNode json = mapper.readTree(text);
        if (json == null || !json.isObject()) {
            throw new IOException(request.method + ": not a JSON-RPC response");
        }

        JsonNode error = json.get("error");
        if (error != null && !error.isNull()) {
            throw new JsonRpcException(new RpcError(
                    error.path("code").asInt(),
                    error.path("message").asText(null),
                    error.get("data")));
        }

        JsonNode result = json.get("result");
        if (result == null) {
            throw new IOException(request.method + ": JSON-RPC response without result");
        }
        T value = mapper.readValue(mapper.treeAsTokens(result), mapper.getTypeFactory().constructType(responseType));
        if (value == null) {
            // A Single can't emit null.
            throw new NullPointerException(request.method + ": null result");
        }
        return value;
    }

    private JsonNode readTreeOrMissing(String text) {
        try {
            JsonNode json = mapper.readTree(text);
            return json != null ? json : mapper.missingNode();
        } catch (IOException e) {
            return mapper.missingNode();
        }
    }
}
