/*
 * Titles announcement rows with the entry's text, or null when there is no entry. Layout, bold for
 * unseen items and the empty text line come from BaseNotificationDelegate.
 */
package com.brivivel.android.app.adapters.delegates.notifications;

import com.brivivel.android.app.model.notifications.Announcement;

/**
 * Row of an announcement, showing its text.
 */
public class AnnouncementDelegate extends BaseNotificationDelegate<Announcement> {

    public AnnouncementDelegate() {
        super(Announcement.class);
    }

    @Override
    public CharSequence getTitle(Announcement item) {
        return item.entry() == null ? null : item.entry().text();
    }
}
