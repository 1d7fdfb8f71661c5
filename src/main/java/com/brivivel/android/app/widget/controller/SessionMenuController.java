package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.model.features.items.Session;

/**
 * The menu of a session's details screen: its bookmark and reminder.
 */
public class SessionMenuController extends BaseMenuController<Session> {

    public final SessionReminderController sessionReminderController;

    public SessionMenuController(SessionReminderController sessionReminderController) {
        this.sessionReminderController = sessionReminderController;
    }

    public SessionReminderController getSessionReminderController() {
        return sessionReminderController;
    }

    /**
     * Whether the session shown is bookmarked; false before it is loaded.
     */
    public boolean isBookmarked() {
        return item != null && sessionReminderController.isBookmarked(item);
    }

    public void toggleBookmark() {
        if (item != null) {
            sessionReminderController.toggleBookmark(item);
        }
    }
}
