/*
 * Covers moving a ticket's registration to another session. modifyTicketSession takes the ticket
 * by id plus a ZoneId. The view is asked to confirm with the overlapping sessions, a time zone and
 * an action to run.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.mvp.Presenter;

import org.threeten.bp.ZoneId;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface TicketRegistrationModificationPresenter extends Presenter<TicketRegistrationModificationPresenter.View> {

    interface View {
        /**
         * Function0<Unit> is how a Kotlin () -> Unit appears in Java, so a Kotlin view can pass a
         * plain lambda here.
         */
        void onShowTicketRegistrationModifyConfirmation(RegistrationSession session,
                                                        List<Session> overlappingSessions,
                                                        ZoneId timezone,
                                                        Function0<Unit> confirmAction);
    }

    void modifyTicketSession(RegistrationSession session, String ticketID, ZoneId timezone);
}
