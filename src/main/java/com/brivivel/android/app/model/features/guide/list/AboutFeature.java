/*
 * Reads an about entry of the config, handing its "sections" list to ItemListFeature as the items
 * that sections() returns. CREATOR lets the feature travel in a Parcel. It is built by the
 * inherited creator helper from this class and its constructor.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.items.AboutSection;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

/**
 * The event's "about" pages, one section each.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AboutFeature extends ItemListFeature<AboutSection> {

    @JsonCreator
    public AboutFeature(@JsonProperty("id") String id,
              @JsonProperty("type") String type,
              @JsonProperty("name") String name,
              @JsonProperty("icon") String icon,
              @JsonProperty("sorting") String sorting,
              @JsonProperty("priority") Map<String, Double> priority,
              @JsonProperty("sections") List<AboutSection> sections) {
        super(id, type, name, icon, sorting, priority, sections);
    }

    @JsonProperty("sections")
    public List<AboutSection> sections() {
        // Returns the inherited items field, which holds the list the constructor received as
        // sections.
        return items;
    }

    public static final Creator<AboutFeature> CREATOR = creator(AboutFeature.class, AboutFeature::new);
}
