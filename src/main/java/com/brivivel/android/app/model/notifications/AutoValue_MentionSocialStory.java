/*
 * Final class that MentionSocialStory.create and withSeen instantiate; its constructor passes all
 * eight values unchanged to $$AutoValue_MentionSocialStory.
 */
package com.brivivel.android.app.model.notifications;

import org.threeten.bp.ZonedDateTime;

public final class AutoValue_MentionSocialStory extends $$AutoValue_MentionSocialStory {

  public AutoValue_MentionSocialStory(String id, String type, String event, String eventName, String eventIcon, ZonedDateTime created, boolean seen, SocialStory.StoryEntry entry) {
    super(id, type, event, eventName, eventIcon, created, seen, entry);
  }
}
