/*
 * Stores the event id, briefcase helper and colors cursor of a NewNoteFragment straight into its
 * public fields.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.yheriatovych.reductor.Cursor;

/**
 * Sets the fields of a NewNoteFragment that the app stage component injects.
 */
public final class NewNoteFragment_MembersInjector {
    /**
     * Private, so the class is used only through its static methods.
     */
    private NewNoteFragment_MembersInjector() {
    }

    /**
     * This id is the event that NewNoteFragment files each saved note under.
     */
    public static void injectMBriefcaseEventId(NewNoteFragment instance, String mBriefcaseEventId) {
        instance.mBriefcaseEventId = mBriefcaseEventId;
    }

    public static void injectMBriefcaseHelper(NewNoteFragment instance, BriefcaseHelper mBriefcaseHelper) {
        instance.mBriefcaseHelper = mBriefcaseHelper;
    }

    public static void injectAppColorsCursor(NewNoteFragment instance, Cursor<AppearanceSettings.Colors> appColorsCursor) {
        instance.appColorsCursor = appColorsCursor;
    }
}
