package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.model.registration.RegistrationTicket;

/**
 * One of the user's tickets for a schedule, marked when it is the selected one.
 */
public class UserTicket {

    public final RegistrationTicket ticket;
    public final boolean selected;

    public UserTicket(RegistrationTicket ticket, boolean selected) {
        this.ticket = ticket;
        this.selected = selected;
    }

    public RegistrationTicket getTicket() {
        return ticket;
    }

    public boolean isSelected() {
        return selected;
    }
}
