/*
 * Models an organizer's announcement notification. Jackson builds it through create from the
 * common notification fields plus an entry object, and the nested AnnouncementEntry is itself read
 * from its text property. withSeen is how the seen flag changes: it returns a new instance with
 * every other field copied from this one.
 */
package com.brivivel.android.app.model.notifications;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.threeten.bp.ZonedDateTime;

/**
 * A message the event's organizer sent to its attendees; the entry holds its text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Announcement extends Notification<Announcement.AnnouncementEntry> {

    @JsonCreator
    public static Announcement create(@JsonProperty("id") String id,
                                      @JsonProperty("type") String type,
                                      @JsonProperty("event") String event,
                                      @JsonProperty("eventName") String eventName,
                                      @JsonProperty("eventIcon") String eventIcon,
                                      @JsonProperty("created") ZonedDateTime created,
                                      @JsonProperty("seen") boolean seen,
                                      @JsonProperty("entry") AnnouncementEntry entry) {
        return new AutoValue_Announcement(id, type, event, eventName, eventIcon, created, seen, entry);
    }

    @Override
    public abstract AnnouncementEntry entry();

    @Override
    public Announcement withSeen(boolean seen) {
        // This instance is left unchanged and callers must keep the returned copy. For example,
        // marking an unseen announcement as read gives a new object with seen true and the same
        // id, created time and entry.
        return new AutoValue_Announcement(id(), type(), event(), eventName(), eventIcon(), created(),
                seen, entry());
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public abstract static class AnnouncementEntry {

        @JsonCreator
        public static AnnouncementEntry create(@JsonProperty("text") String text) {
            // Unknown properties of the entry are dropped, and only text is kept.
            return new AutoValue_Announcement_AnnouncementEntry(text);
        }

        @JsonProperty("text")
        public abstract String text();
    }
}
