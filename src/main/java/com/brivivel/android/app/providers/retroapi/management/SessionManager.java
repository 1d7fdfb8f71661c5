/*
 * Supplies the session id sent with registered RPC calls and keeps it in persistent storage under
 * a shared lock. When no id is stored, it reads the access state. If no device id is stored it
 * registers the device; otherwise it restores a session for the stored device id. subscribeSession
 * lets concurrent callers share one lookup through a reference owned by the caller.
 */
package com.brivivel.android.app.providers.retroapi.management;

import com.brivivel.android.app.dagger.AppScope;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.model.DeviceSessionIdsResponse;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.brivivel.android.app.rpc.RpcRequest;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

@AppScope
public class SessionManager {

    public final Persister persister;
    public final RpcApiClient rpcApiClient;
    public final RpcHeaders defaultHeaders;
    /**
     * Lock guarding the persisted session id and each caller's in-flight lookup reference.
     */
    public final Object sessionIdSyncObj = new Object();

    public SessionManager(@ForApplication Persister settings,
                          RpcApiClient apiClient,
                          RpcHeaders defaultHeaders) {
        this.persister = settings;
        this.rpcApiClient = apiClient;
        this.defaultHeaders = defaultHeaders;
    }

    private Single<String> getLastSession(Callable<AccessSettings.State> getAccess) {
        // Deferred so storage is read for each new lookup, not when the Single is built.
        return Single.defer(() -> {
            String sessionId = persister.load(StorageKeys.SESSION_ID);
            if (sessionId != null) {
                return Single.just(sessionId);
            } else {
                AccessSettings.State accessState = getAccess.call();
                String deviceId = persister.load(StorageKeys.DEVICE_ID);
                // Without a stored device id the device is registered, which returns both ids;
                // with one, only a new session is requested for that device.
                return deviceId == null ?
                        registerWithSession(accessState.accessHash())
                                .doOnSuccess(response -> {
                                    // The device id is saved before the session id, so a later
                                    // lookup that finds no session restores instead of registering
                                    // again.
                                    persister.save(StorageKeys.DEVICE_ID, response.device);
                                    updateSessionId(response.session);
                                }).map(response -> response.session) :
                        restoreSession(accessState.accessHash(), deviceId)
                                .doOnSuccess(this::updateSessionId);
            }
        });
    }

    private Single<DeviceSessionIdsResponse> registerWithSession(String accessHash) {
        RpcHeaders headers = defaultHeaders.toBuilder()
                .access(accessHash)
                .build();
        RpcRequest request = new RpcRequest("device.registerWithSession",
                Arrays.asList("android", "v2.9.4.0", "1"));
        return rpcApiClient.call(request, DeviceSessionIdsResponse.class, headers);
    }

    private Single<String> restoreSession(String accessHash, String deviceId) {
        RpcHeaders headers = defaultHeaders.toBuilder()
                .access(accessHash)
                .device(deviceId)
                .build();
        RpcRequest request = new RpcRequest("device.restoreSession");
        return rpcApiClient.call(request, String.class, headers);
    }

    // Concurrent callers share one cached session request until it terminates.
    public void subscribeSession(AtomicReference<Single<String>> authRequestRef,
                                 Callable<AccessSettings.State> getAccess,
                                 SingleEmitter<String> subscriber) {
        synchronized (sessionIdSyncObj) {
            Single<String> sessionIdSingle = authRequestRef.get();
            // Only a caller that finds no pending lookup builds a new one; cache() makes all
            // callers share its single upstream call and result.
            if (sessionIdSingle == null) {
                sessionIdSingle = getLastSession(getAccess)
                        .doAfterTerminate(() -> {
                            synchronized (sessionIdSyncObj) {
                                authRequestRef.set(null);
                            }
                        })
                        .cache();
                // Stored before subscribing, so if the lookup ends synchronously, its clearing of
                // the reference is not overwritten.
                authRequestRef.set(sessionIdSingle);
            }
            sessionIdSingle.subscribe(new SingleObserver<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Disposing the caller's emitter detaches only this observer; cache() keeps
                    // the shared lookup running for other callers.
                    subscriber.setDisposable(d);
                }

                @Override
                public void onSuccess(String sessionId) {
                    subscriber.onSuccess(sessionId);
                }

                @Override
                public void onError(Throwable e) {
                    subscriber.onError(e);
                }
            });
        }
    }

    public void clearSessionId() {
        updateSessionId(null);
    }

    public void updateSessionId(String sessionId) {
        synchronized (sessionIdSyncObj) {
            persister.save(StorageKeys.SESSION_ID, sessionId);
        }
    }
}
