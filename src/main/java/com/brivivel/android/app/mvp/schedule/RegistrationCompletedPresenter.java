/*
 * The presenter of the registration completed screen adds no methods. It only pushes the
 * unregistered tickets and an e-mail address to its view.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.model.registration.RegistrationTicket;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

public interface RegistrationCompletedPresenter extends Presenter<RegistrationCompletedPresenter.View> {

    interface View {
        void onUpdateInfo(List<RegistrationTicket> nonRegisteredTickets, String email);
    }
}
