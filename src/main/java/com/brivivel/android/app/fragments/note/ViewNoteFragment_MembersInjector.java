/*
 * Assigns the three injected ViewNoteFragment fields (the app id, the attendees cursor and the
 * analytics helper), one static method each. The private constructor below means the class is
 * never instantiated.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.Attendees;
import com.yheriatovych.reductor.Cursor;

/**
 * Sets the fields of a ViewNoteFragment that the app stage component injects.
 */
public final class ViewNoteFragment_MembersInjector {
    private ViewNoteFragment_MembersInjector() {
    }

    public static void injectMAppId(ViewNoteFragment instance, String mAppId) {
        instance.mAppId = mAppId;
    }

    public static void injectAttendeesCursor(ViewNoteFragment instance, Cursor<Attendees.State> attendeesCursor) {
        instance.attendeesCursor = attendeesCursor;
    }

    public static void injectMKeenHelper(ViewNoteFragment instance, KeenHelper mKeenHelper) {
        instance.mKeenHelper = mKeenHelper;
    }
}
