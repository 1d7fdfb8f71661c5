/*
 * Bookmark of a non-session item, written as a plain final class whose accessors return its public
 * final fields. Jackson builds it through the five-argument create, and the app builds it through
 * the six-argument one. isBriefcaseHidden turns the removed flag into hiding, so a removed
 * bookmark stays stored and synced but is not shown.
 */
package com.brivivel.android.app.model.briefcase.bookmarks;

import com.brivivel.android.app.model.briefcase.Briefcase;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A bookmarked item other than a session (a speaker, exhibitor, sponsor, place or attendee; the target
 * is the item): the feature it belongs to, its kind and its title. A removed bookmark is kept,
 * hidden, so that the sync carries its removal.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class BookmarkBriefcase extends Briefcase<BookmarkBriefcase.BookmarkAttrs> {

    public final String type;
    public final String event;
    public final String targetId;
    public final BookmarkAttrs attrs;
    public final long updatedAt;

    /**
     * Stores the arguments as given, with no null checks. attrs must be non-null for
     * isBriefcaseHidden to work, and both factories ensure this.
     */
    public BookmarkBriefcase(String type, String event, String targetId, BookmarkAttrs attrs, long updatedAt) {
        this.type = type;
        this.event = event;
        this.targetId = targetId;
        this.attrs = attrs;
        this.updatedAt = updatedAt;
    }

    @JsonCreator
    public static BookmarkBriefcase create(@JsonProperty("type") String type,
                                           @JsonProperty("event") String event,
                                           @JsonProperty("targetId") String targetId,
                                           @JsonProperty("attrs") BookmarkAttrs attrs,
                                           @JsonProperty("updatedAt") long updatedAt) {
        // A missing type falls back to TYPE_BOOKMARK. Missing attrs become all-null attrs with
        // removed false, so such a record reads as a visible bookmark.
        return new BookmarkBriefcase(type == null ? TYPE_BOOKMARK : type, event, targetId,
                attrs != null ? attrs : new BookmarkAttrs(null, null, null, false), updatedAt);
    }

    /**
     * The item's bookmark, changed now; removed true: its bookmark taken away.
     */
    public static BookmarkBriefcase create(String eventId, String targetId, String featureId, String kind,
                                           String title, boolean removed) {
        // Removing a bookmark builds a fresh entry with removed true rather than dropping the
        // record. updatedAt is the current time in milliseconds.
        return new BookmarkBriefcase(TYPE_BOOKMARK, eventId, targetId,
                new BookmarkAttrs(featureId, kind, title, removed), System.currentTimeMillis());
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public String event() {
        return event;
    }

    @Override
    public String targetId() {
        return targetId;
    }

    @Override
    public BookmarkAttrs attrs() {
        return attrs;
    }

    @Override
    public long updatedAt() {
        return updatedAt;
    }

    /**
     * Kept out of JSON so that the derived flag is not written as a briefcaseHidden property; it
     * is worked out from attrs.removed each time.
     */
    @JsonIgnore
    @Override
    public boolean isBriefcaseHidden() {
        return attrs.removed;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class BookmarkAttrs {
        @JsonProperty("featureId")
        public final String featureId;
        @JsonProperty("kind")
        public final String kind;
        @JsonProperty("title")
        public final String title;
        /**
         * removed is a primitive, so with Jackson's default settings a JSON object without it
         * reads as false.
         */
        @JsonProperty("removed")
        public final boolean removed;

        @JsonCreator
        public BookmarkAttrs(@JsonProperty("featureId") String featureId, @JsonProperty("kind") String kind,
                             @JsonProperty("title") String title, @JsonProperty("removed") boolean removed) {
            this.featureId = featureId;
            this.kind = kind;
            this.title = title;
            this.removed = removed;
        }
    }
}
