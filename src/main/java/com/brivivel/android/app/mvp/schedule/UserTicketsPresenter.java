/*
 * The user's ticket picker for a schedule and its presenter talk through this contract. The view
 * gets UserTicket items, each flagged selected or not, and a separate onTicketSelected notice.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

public interface UserTicketsPresenter extends Presenter<UserTicketsPresenter.View> {

    interface View {
        void onTicketsReceived(List<UserTicket> tickets);
        void onTicketSelected();
    }

    void attachView(View view, String scheduleId);

    void selectTicket(UserTicket ticketToSelect);
}
