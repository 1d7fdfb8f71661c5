/*
 * Defines the badge attribute type that Jackson reads through create and that code builds through
 * builder() or toBuilder(). Both paths end in AutoValue_BadgeAttributes. The class-level NON_NULL
 * rule means null attributes are left out of written JSON instead of being written as null.
 * Unknown keys are skipped when reading.
 */
package com.brivivel.android.app.model.profile;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The attributes of a badge, read from profiles and attendees and sent as is to profile.save.
 * name is the full name to show; icon is the picture's URL; tags are the ids of the badge tags
 * (BadgeTagsReactiveDataset) the badge carries. Any of them may be null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public abstract class BadgeAttributes {

    /**
     * Returns a fresh, empty builder each time it is called. Build it without setting anything and
     * you get an instance whose attributes are all null.
     */
    public static Builder builder() {
        return new AutoValue_BadgeAttributes.Builder();
    }

    /**
     * Jackson's creator. Any key missing from the JSON arrives as null, and every value, the tags
     * list included, is passed on unchecked.
     */
    @JsonCreator
    public static BadgeAttributes create(@JsonProperty("firstName") String firstName,
                                         @JsonProperty("lastName") String lastName,
                                         @JsonProperty("name") String name,
                                         @JsonProperty("company") String company,
                                         @JsonProperty("position") String position,
                                         @JsonProperty("address") String address,
                                         @JsonProperty("email") String email,
                                         @JsonProperty("phone") String phone,
                                         @JsonProperty("website") String website,
                                         @JsonProperty("bio") String bio,
                                         @JsonProperty("icon") String icon,
                                         @JsonProperty("tags") List<String> tags) {
        return new AutoValue_BadgeAttributes(firstName, lastName, name, company, position, address,
                email, phone, website, bio, icon, tags);
    }

    @JsonProperty("firstName")
    public abstract String firstName();

    @JsonProperty("lastName")
    public abstract String lastName();

    @JsonProperty("name")
    public abstract String name();

    @JsonProperty("company")
    public abstract String company();

    @JsonProperty("position")
    public abstract String position();

    @JsonProperty("address")
    public abstract String address();

    @JsonProperty("email")
    public abstract String email();

    @JsonProperty("phone")
    public abstract String phone();

    @JsonProperty("website")
    public abstract String website();

    @JsonProperty("bio")
    public abstract String bio();

    @JsonProperty("icon")
    public abstract String icon();

    @JsonProperty("tags")
    public abstract List<String> tags();

    /**
     * Returns a builder seeded with this instance's values, so a caller can change one attribute,
     * for example the name, and build a new instance while this one stays as it is.
     */
    public abstract Builder toBuilder();

    /**
     * Each setter returns the builder so that calls can be chained, for example
     * builder().firstName(x).tags(list).build().
     */
    public abstract static class Builder {
        public abstract Builder firstName(String firstName);

        public abstract Builder lastName(String lastName);

        public abstract Builder name(String name);

        public abstract Builder company(String company);

        public abstract Builder position(String position);

        public abstract Builder address(String address);

        public abstract Builder email(String email);

        public abstract Builder phone(String phone);

        public abstract Builder website(String website);

        public abstract Builder bio(String bio);

        public abstract Builder icon(String icon);

        public abstract Builder tags(List<String> tags);

        /**
         * Completes the chain. No attribute is required, so this succeeds whichever setters were
         * called.
         */
        public abstract BadgeAttributes build();
    }
}
