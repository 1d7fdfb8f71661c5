package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.mvp.events.EventCodePresenter;

/**
 * Sets the fields of a EventPasswordFragment that the app stage component injects.
 */
public final class EventPasswordFragment_MembersInjector {
    private EventPasswordFragment_MembersInjector() {
    }

    public static void injectEventPasswordPresenter(EventPasswordFragment instance, EventCodePresenter.EventPasswordPresenter eventPasswordPresenter) {
        instance.eventPasswordPresenter = eventPasswordPresenter;
    }
}
