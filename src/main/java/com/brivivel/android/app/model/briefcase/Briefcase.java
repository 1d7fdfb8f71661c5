package com.brivivel.android.app.model.briefcase;

import com.brivivel.android.app.model.briefcase.bookmarks.BookmarkBriefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.ScheduleBriefcase;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * An entry of the user's briefcase, the per-user data the app keeps in step with the server: a
 * session bookmark with its reminder, another item's bookmark, a note, the read and clear marks of an event's
 * notifications. Each has a kind ("type", which also picks the subclass), the event it belongs to,
 * its target (the session, the noted item, the event) and the kind's own attributes, and the time
 * it was last changed (epoch milliseconds). One entry is kept per kind and target. A kind the app
 * does not know reads as null.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type",
        visible = true, defaultImpl = Void.class)
@JsonSubTypes({
        @JsonSubTypes.Type(value = ScheduleBriefcase.class, name = Briefcase.TYPE_SCHEDULE),
        @JsonSubTypes.Type(value = NoteBriefcase.class, name = Briefcase.TYPE_NOTE),
        @JsonSubTypes.Type(value = BookmarkBriefcase.class, name = Briefcase.TYPE_BOOKMARK),
        @JsonSubTypes.Type(value = NotificationReadBriefcase.class, name = Briefcase.TYPE_NOTIFICATION_READ),
        @JsonSubTypes.Type(value = NotificationClearBriefcase.class, name = Briefcase.TYPE_NOTIFICATION_CLEAR)
})
public abstract class Briefcase<A> {

    public static final String TYPE_SCHEDULE = "schedule";
    public static final String TYPE_NOTE = "note";
    public static final String TYPE_BOOKMARK = "bookmark";
    public static final String TYPE_NOTIFICATION_READ = "notification-read";
    public static final String TYPE_NOTIFICATION_CLEAR = "notification-clear";

    @JsonProperty("type")
    public abstract String type();

    /**
     * The id of the event the entry belongs to; null for app-wide entries.
     */
    @JsonProperty("event")
    public abstract String event();

    @JsonProperty("targetId")
    public abstract String targetId();

    @JsonProperty("attrs")
    public abstract A attrs();

    @JsonProperty("updatedAt")
    public abstract long updatedAt();

    @JsonIgnore
    public String getType() {
        return type();
    }

    @JsonIgnore
    public String getTargetId() {
        return targetId();
    }

    /**
     * Whether the entry is kept but not shown to the user; none is, unless its kind says so.
     */
    @JsonIgnore
    public boolean isBriefcaseHidden() {
        return false;
    }
}
