/*
 * Wraps outgoing RPC calls so their headers carry the current access hash and, for session calls,
 * a session id. The constructor builds two reusable Singles from a SessionManager and a lazily
 * obtained settings cursor. withSession and noSession flatMap one of these Singles into fresh
 * headers and run the caller's request with them. They then pass the outcome and the
 * SessionManager to a SessionUpdater.
 */
package com.brivivel.android.app.providers.retroapi.management;

import android.util.Pair;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.providers.retroapi.management.session.SessionUpdater;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.yheriatovych.reductor.Cursor;

import dagger.Lazy;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public class AccessManager {

    public final SessionManager sessionManager;

    public final Single<AccessSettings.State> accessTokenSingle;
    public final Single<Pair<String, String>> sessionAndTokenSingle;

    public AccessManager(SessionManager sessionManager,
                         Lazy<Cursor<AccessSettings.State>> appSettingsLazyCursor) {
        this.sessionManager = sessionManager;
        // Each subscription calls this callable again, so the access state is read at request
        // time, not at construction; the Lazy cursor is first obtained on the first subscription.
        Callable<AccessSettings.State> getAccessCallable = () -> appSettingsLazyCursor.get().getState();
        accessTokenSingle = Single.fromCallable(getAccessCallable);

        // Created once per AccessManager and shared by every subscription below, so concurrent
        // requests through this instance join the same in-flight session lookup in SessionManager.
        AtomicReference<Single<String>> ref = new AtomicReference<>();
        // zip waits for both the session id and the access state, so the request starts only after
        // both are available; a failure in either fails the whole Single.
        sessionAndTokenSingle = Single.zip(
                Single.<String>create(subscriber -> sessionManager.subscribeSession(ref, getAccessCallable, subscriber)),
                accessTokenSingle,
                (sessionId, state) -> Pair.create(sessionId, state.accessHash())
        );
    }

    @SuppressWarnings("unchecked")
    public <T> Single<T> withSession(RpcHeaders headers, SessionUpdater sessionUpdater,
                                     Function<RpcHeaders, Single<T>> funct) {
        Single<T> request = sessionAndTokenSingle.flatMap(sc -> {
            RpcHeaders headersWithSession = headers.toBuilder()
                    .session(sc.first)
                    .access(sc.second)
                    .build();
            return funct.apply(headersWithSession);
        });
        // Both the result and any error reach the updater along with the SessionManager.
        return request.doOnSuccess(
                object -> sessionUpdater.updateSessionId(object, sessionManager)
        ).doOnError(
                throwable -> sessionUpdater.updateSessionId(throwable, sessionManager)
        );
    }

    @SuppressWarnings("unchecked")
    public <T> Single<T> noSession(RpcHeaders headers, SessionUpdater sessionUpdater,
                                   Function<RpcHeaders, Single<T>> funct) {
        Single<T> request = accessTokenSingle.flatMap(sc -> {
            RpcHeaders headersWithSession = headers.toBuilder()
                    .access(sc.accessHash())
                    .build();
            return funct.apply(headersWithSession);
        });

        // Unlike withSession, only a successful result is passed to the updater.
        return request.doOnSuccess(object -> sessionUpdater.updateSessionId(object, sessionManager));
    }
}
