/*
 * Ten static setters, one per @Inject field of FavoritesFragment. Each writes its argument into
 * the public field as given, with no null check, leaving the values and the order of calls to the
 * caller.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.yheriatovych.reductor.Cursor;

/**
 * Sets the fields of a FavoritesFragment that the app stage component injects.
 */
public final class FavoritesFragment_MembersInjector {
    /**
     * Private, so the class has no instances and is used only through its static setters.
     */
    private FavoritesFragment_MembersInjector() {
    }

    public static void injectMKeenHelper(FavoritesFragment instance, KeenHelper mKeenHelper) {
        instance.mKeenHelper = mKeenHelper;
    }

    public static void injectUserProfileProvider(FavoritesFragment instance, UserProfileProvider userProfileProvider) {
        instance.userProfileProvider = userProfileProvider;
    }

    public static void injectMAppMetadataHelper(FavoritesFragment instance, AppMetadataHelper mAppMetadataHelper) {
        instance.mAppMetadataHelper = mAppMetadataHelper;
    }

    /**
     * Sets the event id that bookmarks() compares each briefcase's event against; a null id lists
     * nothing.
     */
    public static void injectBriefcaseEventId(FavoritesFragment instance, String briefcaseEventId) {
        instance.briefcaseEventId = briefcaseEventId;
    }

    /**
     * The helper set here is the source of the listed briefcases and the target of syncs and of
     * the bookmark buttons.
     */
    public static void injectBriefcaseHelper(FavoritesFragment instance, BriefcaseHelper briefcaseHelper) {
        instance.briefcaseHelper = briefcaseHelper;
    }

    public static void injectMBookmarkController(FavoritesFragment instance, FollowBookmarkController mBookmarkController) {
        instance.mBookmarkController = mBookmarkController;
    }

    public static void injectMSessionReminderController(FavoritesFragment instance, SessionReminderController mSessionReminderController) {
        instance.mSessionReminderController = mSessionReminderController;
    }

    /**
     * Read only when the filter sheet builds the fake attendee feature.
     */
    public static void injectHubSettingsCursor(FavoritesFragment instance, Cursor<HubSettings> hubSettingsCursor) {
        instance.hubSettingsCursor = hubSettingsCursor;
    }

    /**
     * Supplies the stage config used for feature names, icons and session lookups.
     */
    public static void injectAppConfigsProvider(FavoritesFragment instance, AppConfigsProvider appConfigsProvider) {
        instance.appConfigsProvider = appConfigsProvider;
    }

    /**
     * The cursor whose sync flag drives the fragment's refresh spinner.
     */
    public static void injectBriefcasesStateCursor(FavoritesFragment instance, Cursor<Briefcases.State> briefcasesStateCursor) {
        instance.briefcasesStateCursor = briefcasesStateCursor;
    }
}
