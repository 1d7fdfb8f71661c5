/*
 * Binds a Session into an Action1 over RecommendedSessionListPesenter.View. call forwards the
 * session to onShowSession on whatever view it receives.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.model.features.items.Session;

import rx.functions.Action1;

/**
 * Asks the view to open the given session.
 */
public class ShowSessionAction implements Action1<RecommendedSessionListPesenter.View> {

    public final Session session;

    public ShowSessionAction(Session session) {
        this.session = session;
    }

    @Override
    public void call(RecommendedSessionListPesenter.View view) {
        view.onShowSession(session);
    }
}
