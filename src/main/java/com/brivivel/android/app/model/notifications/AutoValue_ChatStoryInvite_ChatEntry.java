/*
 * Immutable chat entry for a story invite. The conversation id, the title and the actor are
 * required, and the icon may be null. Equality and hashing combine all four fields, treating a
 * null icon as a value of its own.
 */
package com.brivivel.android.app.model.notifications;

import com.brivivel.android.app.model.attendee.NotificationAttendee;

public final class AutoValue_ChatStoryInvite_ChatEntry extends ChatStoryInvite.ChatEntry {

    public final String conversationId;

    public final String conversationTitle;

    public final String conversationIcon;

    public final NotificationAttendee actor;

    public AutoValue_ChatStoryInvite_ChatEntry(
            String conversationId,
            String conversationTitle,
            String conversationIcon,
            NotificationAttendee actor) {
        // The required fields are checked in declaration order, so when several are null the first
        // one named in the exception is conversationId.
        if (conversationId == null) {
            throw new NullPointerException("Null conversationId");
        }
        this.conversationId = conversationId;
        if (conversationTitle == null) {
            throw new NullPointerException("Null conversationTitle");
        }
        this.conversationTitle = conversationTitle;
        // conversationIcon is the only field allowed to be null, which is why equals and hashCode
        // test it before using it.
        this.conversationIcon = conversationIcon;
        if (actor == null) {
            throw new NullPointerException("Null actor");
        }
        this.actor = actor;
    }

    @Override
    public String conversationId() {
        return conversationId;
    }

    @Override
    public String conversationTitle() {
        return conversationTitle;
    }

    @Override
    public String conversationIcon() {
        return conversationIcon;
    }

    @Override
    public NotificationAttendee actor() {
        return actor;
    }

    @Override
    public String toString() {
        return "ChatEntry{"
                + "conversationId=" + conversationId + ", "
                + "conversationTitle=" + conversationTitle + ", "
                + "conversationIcon=" + conversationIcon + ", "
                + "actor=" + actor
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ChatStoryInvite.ChatEntry) {
            ChatStoryInvite.ChatEntry that = (ChatStoryInvite.ChatEntry) o;
            // Two null icons count as equal, while a null icon never equals a non-null one. The
            // other three fields are compared directly because the constructor has already
            // rejected null for them.
            return (this.conversationId.equals(that.conversationId()))
                    && (this.conversationTitle.equals(that.conversationTitle()))
                    && ((this.conversationIcon == null) ? (that.conversationIcon() == null) : this.conversationIcon.equals(that.conversationIcon()))
                    && (this.actor.equals(that.actor()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field multiplies the running hash by 1000003 and then XORs in its own hash. A null
        // icon contributes 0, so objects that differ only in a null icon versus an icon whose hash
        // is 0 share a hash code.
        int h = 1;
        h *= 1000003;
        h ^= this.conversationId.hashCode();
        h *= 1000003;
        h ^= this.conversationTitle.hashCode();
        h *= 1000003;
        h ^= (this.conversationIcon == null) ? 0 : this.conversationIcon.hashCode();
        h *= 1000003;
        h ^= this.actor.hashCode();
        return h;
    }

}
