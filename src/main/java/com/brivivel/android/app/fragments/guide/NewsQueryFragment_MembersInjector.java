/*
 * Static setters that assign a NewsQueryFragment's presenter and analytics helper fields, one
 * setter per injected field. The private constructor keeps the class from being instantiated.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.mvp.news.NewsPresenter;

/**
 * Sets the fields of a NewsQueryFragment that the app stage component injects.
 */
public final class NewsQueryFragment_MembersInjector {
    private NewsQueryFragment_MembersInjector() {
    }

    public static void injectNewsPresenter(NewsQueryFragment instance, NewsPresenter newsPresenter) {
        instance.newsPresenter = newsPresenter;
    }

    public static void injectKeenHelper(NewsQueryFragment instance, KeenHelper keenHelper) {
        instance.keenHelper = keenHelper;
    }
}
