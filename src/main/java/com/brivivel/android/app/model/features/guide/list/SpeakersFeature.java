package com.brivivel.android.app.model.features.guide.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.base.AbstractFeature;
import com.brivivel.android.app.model.features.items.Speaker;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The event's speakers.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SpeakersFeature extends AbstractFeature implements Parcelable, BookmarkableFeature {

    private final List<Speaker> speakers;

    @JsonCreator
    public SpeakersFeature(@JsonProperty("id") String id,
              @JsonProperty("type") String type,
              @JsonProperty("name") String name,
              @JsonProperty("icon") String icon,
              @JsonProperty("sorting") String sorting,
              @JsonProperty("priority") Map<String, Double> priority,
              @JsonProperty("speakers") List<Speaker> speakers) {
        super(id, type, name, icon, sorting, priority);
        this.speakers = speakers != null ? speakers : Collections.<Speaker>emptyList();
    }

    @JsonProperty("speakers")
    public List<Speaker> speakers() {
        return speakers;
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && speakers.equals(((SpeakersFeature) o).speakers);
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 1000003 ^ speakers.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeBase(dest);
        dest.writeList(speakers);
    }

    @SuppressWarnings("unchecked")
    public static final Creator<SpeakersFeature> CREATOR = new Creator<SpeakersFeature>() {
        @Override
        public SpeakersFeature createFromParcel(Parcel in) {
            ClassLoader loader = SpeakersFeature.class.getClassLoader();
            return new SpeakersFeature(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readHashMap(loader), in.readArrayList(loader));
        }

        @Override
        public SpeakersFeature[] newArray(int size) {
            return new SpeakersFeature[size];
        }
    };
}
