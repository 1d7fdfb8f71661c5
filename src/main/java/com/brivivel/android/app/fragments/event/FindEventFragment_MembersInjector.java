/*
 * Static setters write the injected find presenter and analytics helper straight into
 * FindEventFragment's public fields. The private constructor means it is never instantiated.
 */
package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.mvp.events.EventCodePresenter;

/**
 * Sets the fields of a FindEventFragment that the app stage component injects.
 */
public final class FindEventFragment_MembersInjector {
    private FindEventFragment_MembersInjector() {
    }

    public static void injectFindEventPresenter(FindEventFragment instance, EventCodePresenter.FindEventPresenter findEventPresenter) {
        instance.findEventPresenter = findEventPresenter;
    }

    public static void injectKeenHelper(FindEventFragment instance, KeenHelper keenHelper) {
        instance.keenHelper = keenHelper;
    }
}
