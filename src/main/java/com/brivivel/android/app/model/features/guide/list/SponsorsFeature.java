package com.brivivel.android.app.model.features.guide.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.base.AbstractFeature;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The event's sponsors.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SponsorsFeature extends AbstractFeature implements Parcelable, BookmarkableFeature {

    private final List<Sponsor> sponsors;

    @JsonCreator
    public SponsorsFeature(@JsonProperty("id") String id,
              @JsonProperty("type") String type,
              @JsonProperty("name") String name,
              @JsonProperty("icon") String icon,
              @JsonProperty("sorting") String sorting,
              @JsonProperty("priority") Map<String, Double> priority,
              @JsonProperty("sponsors") List<Sponsor> sponsors) {
        super(id, type, name, icon, sorting, priority);
        this.sponsors = sponsors != null ? sponsors : Collections.<Sponsor>emptyList();
    }

    @JsonProperty("sponsors")
    public List<Sponsor> sponsors() {
        return sponsors;
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && sponsors.equals(((SponsorsFeature) o).sponsors);
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 1000003 ^ sponsors.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeBase(dest);
        dest.writeList(sponsors);
    }

    @SuppressWarnings("unchecked")
    public static final Creator<SponsorsFeature> CREATOR = new Creator<SponsorsFeature>() {
        @Override
        public SponsorsFeature createFromParcel(Parcel in) {
            ClassLoader loader = SponsorsFeature.class.getClassLoader();
            return new SponsorsFeature(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readHashMap(loader), in.readArrayList(loader));
        }

        @Override
        public SponsorsFeature[] newArray(int size) {
            return new SponsorsFeature[size];
        }
    };
}
