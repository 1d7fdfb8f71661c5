package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.widget.controller.SessionReminderController;

/**
 * Sets the fields of a SpeakerDetailsFragment that the app stage component injects.
 */
public final class SpeakerDetailsFragment_MembersInjector {
    private SpeakerDetailsFragment_MembersInjector() {
    }

    public static void injectReminderController(SpeakerDetailsFragment instance, SessionReminderController reminderController) {
        instance.reminderController = reminderController;
    }
}
