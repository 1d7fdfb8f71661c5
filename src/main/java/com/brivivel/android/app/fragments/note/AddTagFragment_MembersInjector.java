package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.mvp.search.GlobalSearchPresenter;

/**
 * Sets the fields of a AddTagFragment that the app stage component injects.
 */
public final class AddTagFragment_MembersInjector {
    private AddTagFragment_MembersInjector() {
    }

    public static void injectGlobalSearchPresenter(AddTagFragment instance, GlobalSearchPresenter globalSearchPresenter) {
        instance.globalSearchPresenter = globalSearchPresenter;
    }
}
