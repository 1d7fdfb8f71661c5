/*
 * The recommended sessions list and its presenter talk through this contract. The view passes
 * shown, clicked and discarded sessions in, and gets updated session lists and requests to open a
 * session back.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

public interface RecommendedSessionListPesenter extends Presenter<RecommendedSessionListPesenter.View> {

    interface View {
        void onRecommendationsUpdated(List<Session> sessions);
        void onShowSession(Session session);
    }

    void updateRecommendedSessions(String sessionId);

    void onRecommendedSessionShown(Session session);

    void onRecommendedSessionClicked(Session clicked);

    void onRecommendedSessionDiscarded(String sessionId);
}
