/*
 * Final class that ChatStoryInvite.create and withSeen instantiate; its constructor passes all
 * eight values unchanged to $$AutoValue_ChatStoryInvite.
 */
package com.brivivel.android.app.model.notifications;

import org.threeten.bp.ZonedDateTime;

public final class AutoValue_ChatStoryInvite extends $$AutoValue_ChatStoryInvite {

  public AutoValue_ChatStoryInvite(String id, String type, String event, String eventName, String eventIcon, ZonedDateTime created, boolean seen, ChatStoryInvite.ChatEntry entry) {
    super(id, type, event, eventName, eventIcon, created, seen, entry);
  }
}
