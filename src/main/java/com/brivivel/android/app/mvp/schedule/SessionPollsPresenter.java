/*
 * A session's quick polls view and its presenter talk through this contract. attachView takes the
 * session id, and onPollsUpdated delivers the polls.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

public interface SessionPollsPresenter extends Presenter<SessionPollsPresenter.View> {

    interface View {
        void onPollsUpdated(List<QuickPollTimeLineItem> polls);
    }

    void attachView(View view, String sessionId);
}
