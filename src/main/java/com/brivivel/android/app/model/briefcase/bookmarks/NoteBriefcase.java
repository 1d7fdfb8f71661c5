package com.brivivel.android.app.model.briefcase.bookmarks;

import com.brivivel.android.app.model.briefcase.Briefcase;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A note the user wrote about an item of the event (the target: a session, a speaker, ...): the
 * kind of the item, its title when the note was written, and the note's text. A note without a tag
 * has an id of its own as its target. A deleted note is kept with an empty text, hidden, so that
 * the sync carries its deletion.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class NoteBriefcase extends Briefcase<NoteBriefcase.NoteAttrs> {

    @JsonCreator
    public static NoteBriefcase create(@JsonProperty("type") String type,
                                       @JsonProperty("event") String event,
                                       @JsonProperty("targetId") String targetId,
                                       @JsonProperty("attrs") NoteAttrs attrs,
                                       @JsonProperty("updatedAt") long updatedAt) {
        return new AutoValue_NoteBriefcase(type == null ? TYPE_NOTE : type, event, targetId,
                attrs != null ? attrs : NoteAttrs.create(null, null, ""), updatedAt);
    }

    public static NoteBriefcase create(String eventId, String targetId, String targetType,
                                       String title, String text) {
        return new AutoValue_NoteBriefcase(TYPE_NOTE, eventId, targetId,
                NoteAttrs.create(targetType, title, text), System.currentTimeMillis());
    }

    /**
     * This note deleted: an empty text, changed now.
     */
    public NoteBriefcase deleted() {
        return create(event(), targetId(), attrs().targetType(), attrs().title(), "");
    }

    @JsonIgnore
    @Override
    public boolean isBriefcaseHidden() {
        return text().isEmpty();
    }

    /**
     * The note's text.
     */
    public String text() {
        return attrs().text();
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public abstract static class NoteAttrs {

        @JsonCreator
        public static NoteAttrs create(@JsonProperty("targetType") String targetType,
                                       @JsonProperty("title") String title,
                                       @JsonProperty("text") String text) {
            return new AutoValue_NoteBriefcase_NoteAttrs(targetType, title, text == null ? "" : text);
        }

        @JsonProperty("targetType")
        public abstract String targetType();

        @JsonProperty("title")
        public abstract String title();

        @JsonProperty("text")
        public abstract String text();
    }
}
