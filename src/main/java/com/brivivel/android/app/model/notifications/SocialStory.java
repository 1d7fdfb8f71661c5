/*
 * Base type for social-story notifications: it fixes the Notification entry type to StoryEntry and
 * narrows withSeen to return a SocialStory. StoryEntry is built from JSON through its annotated
 * factory, which maps four keys to the required fields of AutoValue_SocialStory_StoryEntry.
 */
package com.brivivel.android.app.model.notifications;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.attendee.NotificationAttendee;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public abstract class SocialStory extends Notification<SocialStory.StoryEntry> {

    @Override
    public abstract SocialStory.StoryEntry entry();

    /**
     * The covariant return lets callers update the seen flag without casting back to SocialStory.
     */
    @Override
    public abstract SocialStory withSeen(boolean seen);

    public static abstract class StoryEntry {

        /**
         * Jackson calls this factory with the value of each named key. A key that is missing
         * arrives as null, and the constructor then rejects it with a NullPointerException.
         */
        @JsonCreator
        public static StoryEntry create(@JsonProperty("targetId") String targetId,
                                        @JsonProperty("targetType") String targetType,
                                        @JsonProperty("targetHidden") Hidden targetHidden,
                                        @JsonProperty("actor") NotificationAttendee actor) {
            return new AutoValue_SocialStory_StoryEntry(targetId, targetType, targetHidden, actor);
        }

        public abstract String targetId();

        public abstract String targetType();

        public abstract Hidden targetHidden();

        public abstract NotificationAttendee actor();
    }
}
