package com.brivivel.android.app.model.features.guide.list;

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
public class SponsorsFeature extends AbstractFeature implements BookmarkableFeature {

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
}
