package com.brivivel.android.app.model.features.guide.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.base.AbstractFeature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The event's "about" pages, one section each.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AboutFeature extends AbstractFeature implements Parcelable {

    private final List<AboutSection> sections;

    @JsonCreator
    public AboutFeature(@JsonProperty("id") String id,
              @JsonProperty("type") String type,
              @JsonProperty("name") String name,
              @JsonProperty("icon") String icon,
              @JsonProperty("sorting") String sorting,
              @JsonProperty("priority") Map<String, Double> priority,
              @JsonProperty("sections") List<AboutSection> sections) {
        super(id, type, name, icon, sorting, priority);
        this.sections = sections != null ? sections : Collections.<AboutSection>emptyList();
    }

    @JsonProperty("sections")
    public List<AboutSection> sections() {
        return sections;
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && sections.equals(((AboutFeature) o).sections);
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 1000003 ^ sections.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeBase(dest);
        dest.writeList(sections);
    }

    @SuppressWarnings("unchecked")
    public static final Creator<AboutFeature> CREATOR = new Creator<AboutFeature>() {
        @Override
        public AboutFeature createFromParcel(Parcel in) {
            ClassLoader loader = AboutFeature.class.getClassLoader();
            return new AboutFeature(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readHashMap(loader), in.readArrayList(loader));
        }

        @Override
        public AboutFeature[] newArray(int size) {
            return new AboutFeature[size];
        }
    };
}
