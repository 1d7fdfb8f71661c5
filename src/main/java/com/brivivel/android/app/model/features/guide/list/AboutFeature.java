package com.brivivel.android.app.model.features.guide.list;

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
public class AboutFeature extends AbstractFeature {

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
}
