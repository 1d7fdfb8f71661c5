/*
 * Stores the presenter and analytics helper of an AddTagFragment straight into its public fields.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenter;

/**
 * Sets the fields of a AddTagFragment that the app stage component injects.
 */
public final class AddTagFragment_MembersInjector {
    /**
     * Private, so the class is used only through its static methods.
     */
    private AddTagFragment_MembersInjector() {
    }

    public static void injectGlobalSearchPresenter(AddTagFragment instance, GlobalSearchPresenter globalSearchPresenter) {
        instance.globalSearchPresenter = globalSearchPresenter;
    }

    public static void injectKeenHelper(AddTagFragment instance, KeenHelper keenHelper) {
        instance.keenHelper = keenHelper;
    }
}
