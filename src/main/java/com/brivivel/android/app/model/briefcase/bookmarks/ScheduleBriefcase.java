package com.brivivel.android.app.model.briefcase.bookmarks;

import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.features.items.Session;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A session in the user's schedule (the target is the session) with its reminder: the schedule it
 * belongs to, how many minutes before the start the reminder goes off, and whether a reminder is
 * set at all (enabled). A reminder enabled with no lead time is the hidden one (Reminder.HIDDEN):
 * the session is kept for its registration but is not one of the user's bookmarks.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class ScheduleBriefcase extends Briefcase<ScheduleBriefcase.ScheduleAttrs> {

    @JsonCreator
    public static ScheduleBriefcase create(@JsonProperty("type") String type,
                                           @JsonProperty("event") String event,
                                           @JsonProperty("targetId") String targetId,
                                           @JsonProperty("attrs") ScheduleAttrs attrs,
                                           @JsonProperty("updatedAt") long updatedAt) {
        return new AutoValue_ScheduleBriefcase(type == null ? TYPE_SCHEDULE : type, event, targetId,
                attrs != null ? attrs : ScheduleAttrs.create(null, 0, false), updatedAt);
    }

    /**
     * The session's entry with a reminder minutes before its start (enabled false: no reminder).
     */
    public static ScheduleBriefcase create(String eventId, Session session, long minutes, boolean enabled) {
        return new AutoValue_ScheduleBriefcase(TYPE_SCHEDULE, eventId, session.id(),
                ScheduleAttrs.create(session.settings().featureId(), minutes, enabled),
                System.currentTimeMillis());
    }

    @JsonIgnore
    @Override
    public boolean isBriefcaseHidden() {
        return attrs().enabled() && attrs().minutes() == 0;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public abstract static class ScheduleAttrs {

        @JsonCreator
        public static ScheduleAttrs create(@JsonProperty("featureId") String featureId,
                                           @JsonProperty("minutes") long minutes,
                                           @JsonProperty("enabled") boolean enabled) {
            return new AutoValue_ScheduleBriefcase_ScheduleAttrs(featureId, minutes, enabled);
        }

        /**
         * The id of the schedule feature the session belongs to.
         */
        @JsonProperty("featureId")
        public abstract String featureId();

        @JsonProperty("minutes")
        public abstract long minutes();

        @JsonProperty("enabled")
        public abstract boolean enabled();
    }
}
