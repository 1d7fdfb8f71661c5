package com.brivivel.android.app.model.features.guide.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.base.AbstractFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The event's exhibitors.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExhibitorsFeature extends AbstractFeature implements Parcelable, BookmarkableFeature {

    private final List<Exhibitor> exhibitors;

    @JsonCreator
    public ExhibitorsFeature(@JsonProperty("id") String id,
              @JsonProperty("type") String type,
              @JsonProperty("name") String name,
              @JsonProperty("icon") String icon,
              @JsonProperty("sorting") String sorting,
              @JsonProperty("priority") Map<String, Double> priority,
              @JsonProperty("exhibitors") List<Exhibitor> exhibitors) {
        super(id, type, name, icon, sorting, priority);
        this.exhibitors = exhibitors != null ? exhibitors : Collections.<Exhibitor>emptyList();
    }

    @JsonProperty("exhibitors")
    public List<Exhibitor> exhibitors() {
        return exhibitors;
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && exhibitors.equals(((ExhibitorsFeature) o).exhibitors);
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 1000003 ^ exhibitors.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeBase(dest);
        dest.writeList(exhibitors);
    }

    @SuppressWarnings("unchecked")
    public static final Creator<ExhibitorsFeature> CREATOR = new Creator<ExhibitorsFeature>() {
        @Override
        public ExhibitorsFeature createFromParcel(Parcel in) {
            ClassLoader loader = ExhibitorsFeature.class.getClassLoader();
            return new ExhibitorsFeature(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readHashMap(loader), in.readArrayList(loader));
        }

        @Override
        public ExhibitorsFeature[] newArray(int size) {
            return new ExhibitorsFeature[size];
        }
    };
}
