package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import com.brivivel.android.app.R;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A place of the event's guide (a venue, a restaurant, ...): its id, name, address, the group it
 * is listed under ("" for none) and its coordinates.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Place implements Parcelable {

    @JsonCreator
    public static Place create(@JsonProperty("id") String id,
                               @JsonProperty("featureId") String featureId,
                               @JsonProperty("name") String name,
                               @JsonProperty("address") String address,
                               @JsonProperty("groupId") String groupId,
                               @JsonProperty("lat") double lat,
                               @JsonProperty("lng") double lng) {
        return new AutoValue_Place(id, featureId, name == null ? "" : name, address,
                groupId == null ? "" : groupId, lat, lng);
    }

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("featureId")
    public abstract String featureId();

    @JsonProperty("name")
    public abstract String name();

    @JsonProperty("address")
    public abstract String address();

    @JsonProperty("groupId")
    public abstract String groupId();

    @JsonProperty("lat")
    public abstract double lat();

    @JsonProperty("lng")
    public abstract double lng();

    @JsonIgnore
    public String getId() {
        return id();
    }

    @JsonIgnore
    public String getTitle() {
        return name();
    }

    @JsonIgnore
    public String getGroupId() {
        return groupId();
    }

    /**
     * The map pin of the place's group: the drawable "ic_map_pin_<group>", or "ic_map_pin" when
     * the app has none for the group; 0 when it has neither.
     */
    @JsonIgnore
    public int getGroupIcon() {
        int icon = drawable("ic_map_pin_" + groupId().replace('-', '_'));
        return icon != 0 ? icon : drawable("ic_map_pin");
    }

    private static int drawable(String name) {
        try {
            return Class.forName(R.class.getName() + "$drawable").getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
