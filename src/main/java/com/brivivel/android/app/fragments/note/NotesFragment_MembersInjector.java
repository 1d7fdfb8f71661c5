/*
 * Writes dependencies into a NotesFragment that already exists. Each of the seven static methods
 * assigns its argument straight to one field, with no check, so a null argument leaves that field
 * null. The fields must stay visible to this package for these assignments to compile. The methods
 * can run in any order, because none of them reads a field that another one sets.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

/**
 * Sets the fields of a NotesFragment that the app stage component injects.
 */
public final class NotesFragment_MembersInjector {
    /**
     * The private constructor means the class is only a holder of static setters and has no
     * instances.
     */
    private NotesFragment_MembersInjector() {
    }

    public static void injectMBriefcaseHelper(NotesFragment instance, BriefcaseHelper mBriefcaseHelper) {
        instance.mBriefcaseHelper = mBriefcaseHelper;
    }

    public static void injectMAppMetadataHelper(NotesFragment instance, AppMetadataHelper mAppMetadataHelper) {
        instance.mAppMetadataHelper = mAppMetadataHelper;
    }

    public static void injectUserProfileProvider(NotesFragment instance, UserProfileProvider userProfileProvider) {
        instance.userProfileProvider = userProfileProvider;
    }

    public static void injectMBriefcaseEventId(NotesFragment instance, String mBriefcaseEventId) {
        instance.mBriefcaseEventId = mBriefcaseEventId;
    }

    public static void injectAppConfigsProvider(NotesFragment instance, AppConfigsProvider appConfigsProvider) {
        instance.appConfigsProvider = appConfigsProvider;
    }

    public static void injectHubSettingsCursor(NotesFragment instance, Cursor<HubSettings> hubSettingsCursor) {
        instance.hubSettingsCursor = hubSettingsCursor;
    }

    public static void injectBriefcasesStateCursor(NotesFragment instance, Cursor<Briefcases.State> briefcasesStateCursor) {
        instance.briefcasesStateCursor = briefcasesStateCursor;
    }
}
