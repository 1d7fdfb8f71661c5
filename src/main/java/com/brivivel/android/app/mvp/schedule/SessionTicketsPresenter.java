/*
 * A session's ticket list and its presenter talk through this contract. attachView takes the
 * session id, and onTicketsReceived delivers SessionTicket items.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

public interface SessionTicketsPresenter extends Presenter<SessionTicketsPresenter.View> {

    interface View {
        void onTicketsReceived(List<SessionTicket> tickets);
    }

    void attachView(View view, String sessionId);
}
