package com.brivivel.android.app.providers.retroapi.management.session;

import com.brivivel.android.app.providers.retroapi.management.SessionManager;

/**
 * Told the outcome of each request made with a session, so it can store or clear the session id.
 */
public interface SessionUpdater<T> {

    void updateSessionId(Throwable throwable, SessionManager sessionManager);

    void updateSessionId(T response, SessionManager sessionManager);
}
