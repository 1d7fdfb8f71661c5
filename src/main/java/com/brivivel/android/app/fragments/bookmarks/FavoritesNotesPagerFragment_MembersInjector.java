/*
 * Six static setters, one per @Inject field of FavoritesNotesPagerFragment. Each writes its
 * argument into the field unchecked, leaving the values and the order of calls to the caller.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.content.Context;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.yheriatovych.reductor.Cursor;

/**
 * Sets the fields of a FavoritesNotesPagerFragment that the app stage component injects.
 */
public final class FavoritesNotesPagerFragment_MembersInjector {
    /**
     * Private, so the class is used only through its static setters.
     */
    private FavoritesNotesPagerFragment_MembersInjector() {
    }

    /**
     * Stores the Context reference as given, so the fragment holds it for as long as the fragment
     * lives.
     */
    public static void injectCtx(FavoritesNotesPagerFragment instance, Context ctx) {
        instance.ctx = ctx;
    }

    public static void injectMBriefcaseEventId(FavoritesNotesPagerFragment instance, String mBriefcaseEventId) {
        instance.mBriefcaseEventId = mBriefcaseEventId;
    }

    public static void injectMBriefcaseHelper(FavoritesNotesPagerFragment instance, BriefcaseHelper mBriefcaseHelper) {
        instance.mBriefcaseHelper = mBriefcaseHelper;
    }

    /**
     * The provider set here decides, through isAppLevel, whether the fragment shows its tabs or
     * the by-event list.
     */
    public static void injectAppConfigsProvider(FavoritesNotesPagerFragment instance, AppConfigsProvider appConfigsProvider) {
        instance.appConfigsProvider = appConfigsProvider;
    }

    public static void injectAppSettingsProvider(FavoritesNotesPagerFragment instance, AppSettingsProvider appSettingsProvider) {
        instance.appSettingsProvider = appSettingsProvider;
    }

    /**
     * The cursor itself is stored, not the colours it currently holds.
     */
    public static void injectAppColorsCursor(FavoritesNotesPagerFragment instance, Cursor<AppearanceSettings.Colors> appColorsCursor) {
        instance.appColorsCursor = appColorsCursor;
    }
}
