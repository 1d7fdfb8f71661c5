/*
 * Models the notification that Notification's type mapping picks for "chat-invite" JSON. Jackson
 * builds it inside out: it first turns the "entry" object into a ChatEntry through
 * ChatEntry.create, then passes that entry and the top-level properties to ChatStoryInvite.create,
 * which returns an AutoValue_ChatStoryInvite. Both classes skip unknown JSON keys. The accessors
 * carry the same property names as the factory parameters, so an instance that is written and read
 * back keeps its keys. withSeen is the only way to change state: it builds a new instance and
 * leaves the receiver as it was.
 */
package com.brivivel.android.app.model.notifications;

import com.brivivel.android.app.model.attendee.NotificationAttendee;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.threeten.bp.ZonedDateTime;

/**
 * An invitation to a chat conversation; the entry names the conversation and who invited the user
 * (actor).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class ChatStoryInvite extends Notification<ChatStoryInvite.ChatEntry> {

    /**
     * Jackson's creator for this type. Under Jackson's defaults, a missing "seen" key arrives as
     * false because the parameter is a primitive, and missing object properties arrive as null.
     */
    @JsonCreator
    public static ChatStoryInvite create(@JsonProperty("id") String id,
                                         @JsonProperty("type") String type,
                                         @JsonProperty("event") String event,
                                         @JsonProperty("eventName") String eventName,
                                         @JsonProperty("eventIcon") String eventIcon,
                                         @JsonProperty("created") ZonedDateTime created,
                                         @JsonProperty("seen") boolean seen,
                                         @JsonProperty("entry") ChatEntry entry) {
        // Values are handed on exactly as Jackson supplied them; this factory neither checks nor
        // defaults any of them.
        return new AutoValue_ChatStoryInvite(id, type, event, eventName, eventIcon, created, seen, entry);
    }

    /**
     * Narrows Notification's generic entry() to ChatEntry, so callers holding a ChatStoryInvite
     * read conversation fields without a cast.
     */
    @Override
    public abstract ChatEntry entry();

    /**
     * Reads every accessor of this instance into a fresh one and swaps in only the flag. For
     * example, calling withSeen(true) on an unseen invite returns a copy whose seen() is true,
     * while the original still reports false.
     */
    @Override
    public ChatStoryInvite withSeen(boolean seen) {
        return new AutoValue_ChatStoryInvite(id(), type(), event(), eventName(), eventIcon(),
                created(), seen, entry());
    }

    /**
     * The payload under the notification's "entry" key. Unknown keys inside it are ignored just as
     * they are at the top level.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public abstract static class ChatEntry {

        /**
         * Jackson calls this factory with the entry object's four keys; any key that is absent
         * becomes null.
         */
        @JsonCreator
        public static ChatEntry create(@JsonProperty("conversationId") String conversationId,
                                       @JsonProperty("conversationTitle") String conversationTitle,
                                       @JsonProperty("conversationIcon") String conversationIcon,
                                       @JsonProperty("actor") NotificationAttendee actor) {
            return new AutoValue_ChatStoryInvite_ChatEntry(conversationId, conversationTitle,
                    conversationIcon, actor);
        }

        @JsonProperty("conversationId")
        public abstract String conversationId();

        @JsonProperty("conversationTitle")
        public abstract String conversationTitle();

        @JsonProperty("conversationIcon")
        public abstract String conversationIcon();

        @JsonProperty("actor")
        public abstract NotificationAttendee actor();
    }
}
