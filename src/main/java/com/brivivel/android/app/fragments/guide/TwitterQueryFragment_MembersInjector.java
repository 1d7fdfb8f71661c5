/*
 * Static setters that write the two injected fields of a TwitterQueryFragment, presenter and
 * colours cursor, straight into its public fields.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.twitter.TwitterPresenter;
import com.yheriatovych.reductor.Cursor;

/**
 * Sets the fields of a TwitterQueryFragment that the app stage component injects.
 */
public final class TwitterQueryFragment_MembersInjector {
    /**
     * Private constructor: the class only groups static setters and is never instantiated.
     */
    private TwitterQueryFragment_MembersInjector() {
    }

    public static void injectTwitterPresenter(TwitterQueryFragment instance, TwitterPresenter twitterPresenter) {
        instance.twitterPresenter = twitterPresenter;
    }

    public static void injectColorsCursor(TwitterQueryFragment instance, Cursor<AppearanceSettings.Colors> colorsCursor) {
        instance.colorsCursor = colorsCursor;
    }
}
