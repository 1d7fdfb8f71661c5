package com.brivivel.android.app.model.notifications;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import org.threeten.bp.ZonedDateTime;

/**
 * A notification of the user's notification list: its id (ids sort in the order notifications
 * were created), its kind ("type", which also picks the subclass), the event it belongs to (id,
 * name and icon), when it was created, whether the user has seen it, and the kind's own entry.
 * Stored as JSON in the notifications cache.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type",
        visible = true)
@JsonSubTypes({
        @JsonSubTypes.Type(value = Announcement.class, name = Notification.TYPE_ANNOUNCEMENT),
        @JsonSubTypes.Type(value = ChatStoryInvite.class, name = Notification.TYPE_CHAT_INVITE),
        @JsonSubTypes.Type(value = LikeSocialStory.class, name = Notification.TYPE_LIKE_STORY),
        @JsonSubTypes.Type(value = ReplySocialStory.class, name = Notification.TYPE_REPLY_STORY),
        @JsonSubTypes.Type(value = MentionSocialStory.class, name = Notification.TYPE_MENTION_STORY)
})
public abstract class Notification<E> {

    public static final String TYPE_ANNOUNCEMENT = "announcement";
    public static final String TYPE_CHAT_INVITE = "chat-invite";
    public static final String TYPE_LIKE_STORY = "like-story";
    public static final String TYPE_REPLY_STORY = "reply-story";
    public static final String TYPE_MENTION_STORY = "mention-story";

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("type")
    public abstract String type();

    /**
     * The id of the event the notification belongs to.
     */
    @JsonProperty("event")
    public abstract String event();

    @JsonProperty("eventName")
    public abstract String eventName();

    /**
     * May be null.
     */
    @JsonProperty("eventIcon")
    public abstract String eventIcon();

    @JsonProperty("created")
    public abstract ZonedDateTime created();

    @JsonProperty("seen")
    public abstract boolean seen();

    @JsonProperty("entry")
    public abstract E entry();

    /**
     * A copy with only seen changed; this notification stays as it is.
     */
    public abstract Notification<E> withSeen(boolean seen);

    @JsonIgnore
    public String getId() {
        return id();
    }
}
