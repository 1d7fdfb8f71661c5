/*
 * Reads the event's exhibitor list from JSON under the "exhibitors" key and hands it to
 * ItemListFeature, which stores it, compares it, writes it back under the same key through the
 * accessor below and parcels it through the shared creator.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

/**
 * The event's exhibitors.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExhibitorsFeature extends ItemListFeature<Exhibitor> implements BookmarkableFeature {

    /**
     * Jackson passes each named property to this constructor. A missing "exhibitors" key arrives
     * as null, and the superclass replaces that with an empty list.
     */
    @JsonCreator
    public ExhibitorsFeature(@JsonProperty("id") String id,
              @JsonProperty("type") String type,
              @JsonProperty("name") String name,
              @JsonProperty("icon") String icon,
              @JsonProperty("sorting") String sorting,
              @JsonProperty("priority") Map<String, Double> priority,
              @JsonProperty("exhibitors") List<Exhibitor> exhibitors) {
        super(id, type, name, icon, sorting, priority, exhibitors);
    }

    @JsonProperty("exhibitors")
    public List<Exhibitor> exhibitors() {
        return items;
    }

    /**
     * Android finds this field by the name CREATOR. The factory is this class's constructor, so
     * unparcelling rebuilds an ExhibitorsFeature and not a plain ItemListFeature.
     */
    public static final Creator<ExhibitorsFeature> CREATOR = creator(ExhibitorsFeature.class, ExhibitorsFeature::new);
}
