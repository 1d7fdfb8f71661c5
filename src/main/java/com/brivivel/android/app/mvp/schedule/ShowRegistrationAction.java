/*
 * Captures the three arguments of onShowRegistration, so the call can be handed around as an
 * Action1. It then runs against whichever RegistrationSessionPresenter.View it is given.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.model.registration.RegistrationTicket;

import rx.functions.Action1;

/**
 * Passes the session's registration state for a ticket to the view.
 */
public class ShowRegistrationAction implements Action1<RegistrationSessionPresenter.View> {

    public final RegistrationSession session;
    public final RegistrationTicket ticket;
    public final boolean showHeader;

    public ShowRegistrationAction(RegistrationSession session, RegistrationTicket ticket, boolean showHeader) {
        this.session = session;
        this.ticket = ticket;
        this.showHeader = showHeader;
    }

    @Override
    public void call(RegistrationSessionPresenter.View view) {
        // Every call passes the same stored arguments, so one instance can be applied to several
        // views.
        view.onShowRegistration(session, ticket, showHeader);
    }
}
