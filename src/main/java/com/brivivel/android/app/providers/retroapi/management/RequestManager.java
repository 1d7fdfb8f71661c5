/*
 * Issues RPC requests for callers and returns them as RxJava 1 Singles. Each request goes through
 * AccessManager to get its session and access headers and is then sent with RpcApiClient. Failures
 * of the RPC call itself are also pushed to a shared stream that errors() exposes.
 */
package com.brivivel.android.app.providers.retroapi.management;

import com.brivivel.android.app.providers.retroapi.management.session.SessionUpdater;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.brivivel.android.app.rpc.RpcRequest;

import hu.akarnokd.rxjava3.interop.RxJavaInterop;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.processors.PublishProcessor;

import java.lang.reflect.Type;

public class RequestManager {

    public final AccessManager accessManager;
    public final RpcHeaders defaultHeaders;
    public final RpcApiClient rpcClient;

    /**
     * Hot stream: errors published while nobody subscribes are not kept for later subscribers.
     */
    public final PublishProcessor<Throwable> errors;

    public RequestManager(AccessManager accessManager,
                          RpcHeaders defaultHeaders,
                          RpcApiClient rpcClient) {
        this.accessManager = accessManager;
        this.defaultHeaders = defaultHeaders;
        this.rpcClient = rpcClient;
        this.errors = PublishProcessor.create();
    }

    public Observable<Throwable> errors() {
        return Observable.fromPublisher(errors);
    }

    /**
     * Returns a builder seeded with the default headers, so a caller can change some of them
     * before passing the result to the request methods.
     */
    public RpcHeaders.Builder headersBuilder() {
        return defaultHeaders.toBuilder();
    }

    private <T> Single<T> rpcCall(RpcRequest rq, RpcHeaders headers, Type responseType) {
        Single<T> call = rpcClient.call(rq, responseType, headers);
        // Only failures of the call itself are published here; errors from getting the session or
        // access state happen before this Single is created and are not.
        return call.doOnError(errors::onNext);
    }

    public <T> rx.Single<T> registeredRequest(RpcRequest request, SessionUpdater sessionUpdater,
                                              RpcHeaders headers, Type responseType) {
        return RxJavaInterop.toV1Single(accessManager.withSession(headers, sessionUpdater,
                requestHeaders -> rpcCall(request, requestHeaders, responseType)));
    }

    public <T> rx.Single<T> unregisteredRequest(RpcRequest request, SessionUpdater sessionUpdater,
                                                RpcHeaders headers, Type responseType) {
        return RxJavaInterop.toV1Single(accessManager.noSession(headers, sessionUpdater,
                requestHeaders -> rpcCall(request, requestHeaders, responseType)));
    }
}
