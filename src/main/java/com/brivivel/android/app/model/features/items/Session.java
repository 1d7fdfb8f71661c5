package com.brivivel.android.app.model.features.items;

import android.content.Context;
import android.os.Parcelable;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.GuideItem;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One session of a schedule: its local start and end times (in the time zone its settings name),
 * the ids of its tracks and speakers, its files, location and texts, and the schedule it belongs
 * to (settings). Read from the schedule feature's JSON with $AutoValue_Session's Jackson support.
 */
@JsonSerialize(using = $AutoValue_Session.JacksonSerializer.class)
@JsonDeserialize(using = $AutoValue_Session.JacksonDeserializer.class)
public abstract class Session implements Parcelable, GuideItem, Bookmarkable {

    public static Builder builder() {
        return new $$AutoValue_Session.Builder();
    }

    public abstract LocalDateTime startTime();

    public abstract LocalDateTime endTime();

    /**
     * Ids of the session's tracks, each one of settings().trackList().
     */
    public abstract List<String> track();

    /**
     * Ids of the session's speakers.
     */
    public abstract List<String> speakers();

    public abstract List<FileItem> files();

    public abstract String location();

    public abstract String title();

    public abstract String type();

    public abstract String id();

    public abstract String description();

    public abstract Map<String, Double> priority();

    public abstract Settings settings();

    /**
     * The session's videos, or null when it has none.
     */
    public abstract VideoEntry video();

    public abstract Builder toBuilder();

    public String getId() {
        return id();
    }

    public String getTitle() {
        return title();
    }

    /**
     * Sessions carry no picture of their own.
     */
    public String getIconUrl() {
        return "";
    }

    public String getType() {
        return type();
    }

    /**
     * The id of the schedule feature the session belongs to.
     */
    public String getFeatureId() {
        return settings().featureId();
    }

    public List<FileItem> getFiles() {
        return files();
    }

    public Map<String, Double> getPriority() {
        return priority();
    }

    /**
     * The texts a search matches the session by: its title, location and description.
     */
    public List<String> searchBy() {
        List<String> result = new ArrayList<>();
        result.add(title());
        result.add(location());
        result.add(description());
        return result;
    }

    /**
     * The session's tracks, in the order of track(), looked up in the schedule's track list. Ids
     * that name no track of the schedule are skipped; a session left without a track gets the
     * "no track" entry (Track.none).
     */
    public List<Track> getTrackList(Context context) {
        List<String> ids = track();
        List<Track> result = new ArrayList<>(ids.size());
        for (String trackId : ids) {
            for (Track candidate : settings().trackList()) {
                if (candidate.id().equals(trackId)) {
                    result.add(candidate);
                    break;
                }
            }
        }
        if (result.isEmpty()) {
            return Collections.singletonList(Track.none(context));
        }
        return result;
    }

    public abstract static class Builder {

        public abstract Builder startTime(LocalDateTime startTime);

        public abstract Builder endTime(LocalDateTime endTime);

        public abstract Builder track(List<String> track);

        public abstract Builder speakers(List<String> speakers);

        public abstract Builder files(List<FileItem> files);

        public abstract Builder location(String location);

        public abstract Builder title(String title);

        public abstract Builder type(String type);

        public abstract Builder id(String id);

        public abstract Builder description(String description);

        public abstract Builder priority(Map<String, Double> priority);

        public abstract Builder settings(Settings settings);

        public abstract Builder video(VideoEntry video);

        public abstract Session build();
    }

    /**
     * What a session knows of its schedule: the schedule's time zone, id and name, its tracks, and
     * whether it shows several tracks and personalized content.
     */
    @JsonSerialize(using = $AutoValue_Session_Settings.JacksonSerializer.class)
    @JsonDeserialize(using = $AutoValue_Session_Settings.JacksonDeserializer.class)
    public abstract static class Settings implements Parcelable {

        public static Settings create(ZoneId zoneId, String featureId, String featureName,
                                      List<Track> trackList, boolean multiTracks, boolean personalized) {
            return new AutoValue_Session_Settings(zoneId, featureId, featureName, trackList,
                    multiTracks, personalized);
        }

        public abstract ZoneId zoneId();

        public abstract String featureId();

        public abstract String featureName();

        public abstract List<Track> trackList();

        public abstract boolean multiTracks();

        public abstract boolean personalized();
    }

    /**
     * The videos of a session.
     */
    @JsonSerialize(using = $AutoValue_Session_VideoEntry.JacksonSerializer.class)
    @JsonDeserialize(using = $AutoValue_Session_VideoEntry.JacksonDeserializer.class)
    public abstract static class VideoEntry implements Parcelable {

        public static VideoEntry create(List<Video> items) {
            return new AutoValue_Session_VideoEntry(items);
        }

        public abstract List<Video> items();
    }
}
