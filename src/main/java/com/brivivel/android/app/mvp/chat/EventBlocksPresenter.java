/*
 * Declares a presenter that checks and removes blocks on event attendees. isBlocked answers
 * synchronously, and the view has a single no-argument update callback.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.mvp.Presenter;

public interface EventBlocksPresenter extends Presenter<EventBlocksPresenter.View> {

    interface View {
        void onBlockedProfilesUpdated();
    }

    boolean isBlocked(Attendee attendee);

    void unblock(Attendee attendee);
}
