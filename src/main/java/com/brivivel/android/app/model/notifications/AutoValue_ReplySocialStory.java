/*
 * Final class that ReplySocialStory.withSeen instantiates; its constructor passes all eight
 * values, StoryEntry included, unchanged to $AutoValue_ReplySocialStory.
 */
package com.brivivel.android.app.model.notifications;

import org.threeten.bp.ZonedDateTime;

public final class AutoValue_ReplySocialStory extends $AutoValue_ReplySocialStory {

  public AutoValue_ReplySocialStory(String id, String type, String event, String eventName, String eventIcon, ZonedDateTime created, boolean seen, SocialStory.StoryEntry entry) {
    super(id, type, event, eventName, eventIcon, created, seen, entry);
  }
}
