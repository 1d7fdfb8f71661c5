package com.brivivel.android.app.model.timeline.recent;

import com.brivivel.android.app.model.attendee.AttendeeStripped;

import java.util.List;

/**
 * The timeline's block of recently joined attendees: the newest few (topRecents) and the rest,
 * those with a picture first (otherRecents).
 */
public abstract class RecentAttendeeItem {

    public static Builder builder() {
        return new AutoValue_RecentAttendeeItem.Builder();
    }

    public abstract List<AttendeeStripped> topRecents();

    public abstract List<AttendeeStripped> otherRecents();

    public abstract static class Builder {
        public abstract Builder topRecents(List<AttendeeStripped> topRecents);

        public abstract Builder otherRecents(List<AttendeeStripped> otherRecents);

        public abstract RecentAttendeeItem build();
    }
}
