/*
 * Final class whose one constructor passes all eight notification values, Announcement entry
 * included, unchanged to $$AutoValue_Announcement's constructor.
 */
package com.brivivel.android.app.model.notifications;

import org.threeten.bp.ZonedDateTime;

public final class AutoValue_Announcement extends $$AutoValue_Announcement {

  public AutoValue_Announcement(String id, String type, String event, String eventName, String eventIcon, ZonedDateTime created, boolean seen, Announcement.AnnouncementEntry entry) {
    super(id, type, event, eventName, eventIcon, created, seen, entry);
  }
}
