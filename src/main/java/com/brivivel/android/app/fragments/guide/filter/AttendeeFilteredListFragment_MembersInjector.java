/*
 * Writes each injected dependency of an AttendeeFilteredListFragment straight into its matching
 * public field, one static method per field. This is why the fragment's five @Inject fields are
 * public and keep these names.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.chat.AttendeeSearchPresenter;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.yheriatovych.reductor.Cursor;

/**
 * Sets the fields of a AttendeeFilteredListFragment that the app stage component injects.
 */
public final class AttendeeFilteredListFragment_MembersInjector {
    /**
     * Private constructor: only the static setters are used, and the class is never instantiated.
     */
    private AttendeeFilteredListFragment_MembersInjector() {
    }

    public static void injectMKeenHelper(AttendeeFilteredListFragment instance, KeenHelper mKeenHelper) {
        instance.mKeenHelper = mKeenHelper;
    }

    public static void injectMBookmarkController(AttendeeFilteredListFragment instance, FollowBookmarkController mBookmarkController) {
        instance.mBookmarkController = mBookmarkController;
    }

    /**
     * The cursor is stored as given; the fragment reads its state once, in onViewCreated.
     */
    public static void injectHubSettingsCursor(AttendeeFilteredListFragment instance, Cursor<HubSettings> hubSettingsCursor) {
        instance.hubSettingsCursor = hubSettingsCursor;
    }

    public static void injectAppColorsCursor(AttendeeFilteredListFragment instance, Cursor<AppearanceSettings.Colors> appColorsCursor) {
        instance.appColorsCursor = appColorsCursor;
    }

    public static void injectAttendeeSearchPresenter(AttendeeFilteredListFragment instance, AttendeeSearchPresenter attendeeSearchPresenter) {
        instance.attendeeSearchPresenter = attendeeSearchPresenter;
    }
}
