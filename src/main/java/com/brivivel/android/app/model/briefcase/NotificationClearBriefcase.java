package com.brivivel.android.app.model.briefcase;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Which of an event's notifications the user has cleared from the list: those whose id sorts at or
 * below version. One per cleared notification (the target is the notification), so an event's marks
 * stay side by side.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class NotificationClearBriefcase extends Briefcase<NotificationClearBriefcase.NotificationClearAttrs> {

    @JsonCreator
    public static NotificationClearBriefcase create(@JsonProperty("type") String type,
                                                   @JsonProperty("event") String event,
                                                   @JsonProperty("targetId") String targetId,
                                                   @JsonProperty("attrs") NotificationClearAttrs attrs,
                                                   @JsonProperty("updatedAt") long updatedAt) {
        return new AutoValue_NotificationClearBriefcase(type == null ? TYPE_NOTIFICATION_CLEAR : type,
                event, targetId, attrs, updatedAt);
    }

    /**
     * Clears the event's notifications up to the notification with id version.
     */
    public static NotificationClearBriefcase create(String event, String version) {
        return new AutoValue_NotificationClearBriefcase(TYPE_NOTIFICATION_CLEAR, event, version,
                NotificationClearAttrs.create(event, version), System.currentTimeMillis());
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public abstract static class NotificationClearAttrs {

        @JsonCreator
        public static NotificationClearAttrs create(@JsonProperty("event") String event,
                                                   @JsonProperty("version") String version) {
            return new AutoValue_NotificationClearBriefcase_NotificationClearAttrs(event, version);
        }

        @JsonProperty("event")
        public abstract String event();

        @JsonProperty("version")
        public abstract String version();
    }
}
