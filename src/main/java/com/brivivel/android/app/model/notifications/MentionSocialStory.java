/*
 * Models the notification that Notification maps from "mention-story" JSON. Jackson reads it
 * through the @JsonCreator factory create, which takes the top-level properties plus an
 * already-built SocialStory.StoryEntry and returns an AutoValue_MentionSocialStory. Unknown JSON
 * keys are skipped. withSeen produces a changed copy and leaves the receiver untouched.
 */
package com.brivivel.android.app.model.notifications;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.threeten.bp.ZonedDateTime;

/**
 * Someone (the entry's actor) mentioned the user in a post or photo (the entry's target).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class MentionSocialStory extends SocialStory {

    /**
     * Jackson's creator for "mention-story" objects. Under Jackson's defaults, an absent "seen"
     * key reads as false and absent object properties read as null.
     */
    @JsonCreator
    public static MentionSocialStory create(@JsonProperty("id") String id,
                                            @JsonProperty("type") String type,
                                            @JsonProperty("event") String event,
                                            @JsonProperty("eventName") String eventName,
                                            @JsonProperty("eventIcon") String eventIcon,
                                            @JsonProperty("created") ZonedDateTime created,
                                            @JsonProperty("seen") boolean seen,
                                            @JsonProperty("entry") SocialStory.StoryEntry entry) {
        return new AutoValue_MentionSocialStory(id, type, event, eventName, eventIcon, created, seen, entry);
    }

    /**
     * Copies every accessor value into a new instance and replaces only seen. For example,
     * withSeen(false) on a seen mention returns an unseen copy with the same id.
     */
    @Override
    public MentionSocialStory withSeen(boolean seen) {
        return new AutoValue_MentionSocialStory(id(), type(), event(), eventName(), eventIcon(),
                created(), seen, entry());
    }
}
