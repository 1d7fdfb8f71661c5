/*
 * Covers the ticket registration flow. startRegistration begins with a ticket and
 * completeRegistration ends it. The view gets dates and sessions with their time zone, a
 * confirmation carrying a Function0<Unit>, and completion or error notices.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.model.registration.RegistrationTicket;
import com.brivivel.android.app.mvp.Presenter;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface TicketRegistrationPresenter extends Presenter<TicketRegistrationPresenter.View> {

    interface View {
        void onShowCompleteConfirmation(Function0<Unit> confirmAction);
        void onRegistrationError();
        void onRegistrationCompleted();
        void onShowTimezone(ZoneId timeZone);
        void onUpdateSessions(List<LocalDate> dates, List<RegistrationSession> sessions, ZoneId timeZone);
    }

    void startRegistration(RegistrationTicket ticket);

    void completeRegistration();
}
