/*
 * Immutable story entry holding a target id, a target type, a Hidden value and the
 * NotificationAttendee actor, all four required. Equality and hashing use every field, and because
 * the constructor rejects null, neither method needs null checks.
 */
package com.brivivel.android.app.model.notifications;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.attendee.NotificationAttendee;

public final class AutoValue_SocialStory_StoryEntry extends SocialStory.StoryEntry {

    public final String targetId;

    public final String targetType;

    public final Hidden targetHidden;

    public final NotificationAttendee actor;

    public AutoValue_SocialStory_StoryEntry(
            String targetId,
            String targetType,
            Hidden targetHidden,
            NotificationAttendee actor) {
        // Fails fast with a NullPointerException naming the first null field, checked in the order
        // targetId, targetType, targetHidden, actor.
        if (targetId == null) {
            throw new NullPointerException("Null targetId");
        }
        this.targetId = targetId;
        if (targetType == null) {
            throw new NullPointerException("Null targetType");
        }
        this.targetType = targetType;
        if (targetHidden == null) {
            throw new NullPointerException("Null targetHidden");
        }
        this.targetHidden = targetHidden;
        if (actor == null) {
            throw new NullPointerException("Null actor");
        }
        this.actor = actor;
    }

    @Override
    public String targetId() {
        return targetId;
    }

    @Override
    public String targetType() {
        return targetType;
    }

    @Override
    public Hidden targetHidden() {
        return targetHidden;
    }

    @Override
    public NotificationAttendee actor() {
        return actor;
    }

    @Override
    public String toString() {
        return "StoryEntry{"
                + "targetId=" + targetId + ", "
                + "targetType=" + targetType + ", "
                + "targetHidden=" + targetHidden + ", "
                + "actor=" + actor
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SocialStory.StoryEntry) {
            SocialStory.StoryEntry that = (SocialStory.StoryEntry) o;
            // Matches any StoryEntry implementation field by field through its accessors; the
            // comparison stops at the first field that differs.
            return (this.targetId.equals(that.targetId()))
                    && (this.targetType.equals(that.targetType()))
                    && (this.targetHidden.equals(that.targetHidden()))
                    && (this.actor.equals(that.actor()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the four field hashes in declaration order, multiplying by 1000003 before each
        // XOR, so entries with the same values in different fields usually hash differently.
        int h = 1;
        h *= 1000003;
        h ^= this.targetId.hashCode();
        h *= 1000003;
        h ^= this.targetType.hashCode();
        h *= 1000003;
        h ^= this.targetHidden.hashCode();
        h *= 1000003;
        h ^= this.actor.hashCode();
        return h;
    }

}
