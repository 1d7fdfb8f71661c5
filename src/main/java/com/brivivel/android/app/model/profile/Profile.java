package com.brivivel.android.app.model.profile;

import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.utils.ProfileUtils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.Map;

/**
 * A user's profile (profile.me, profile.fetch, profile.save): its id, its badge (what others see
 * of the user), its settings (setting name to value, e.g. "disable_push" to "true", and each social
 * network's metadata under the network's metadataName) and the accounts connected to it (network
 * name to account id; "brivivel" holds the login e-mail), and the state of its e-mail login
 * (verified; none when the profile has no e-mail login). Stored as JSON in
 * StorageKeys.USER_PROFILE. Missing maps read as empty.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Profile {

    @JsonCreator
    public static Profile create(@JsonProperty("id") String id,
                                 @JsonProperty("badge") Badge badge,
                                 @JsonProperty("settings") Map<String, String> settings,
                                 @JsonProperty("social") Map<String, String> social,
                                 @JsonProperty("verified") ProfileUtils.EmailVerified verified) {
        return new AutoValue_Profile(id, badge,
                settings != null ? settings : Collections.<String, String>emptyMap(),
                social != null ? social : Collections.<String, String>emptyMap(),
                verified != null ? verified : ProfileUtils.EmailVerified.none);
    }

    @JsonProperty("id")
    public abstract String id();

    /**
     * Null when the server sends no badge.
     */
    @JsonProperty("badge")
    public abstract Badge badge();

    @JsonProperty("settings")
    public abstract Map<String, String> settings();

    @JsonProperty("social")
    public abstract Map<String, String> social();

    @JsonProperty("verified")
    public abstract ProfileUtils.EmailVerified verified();

    /**
     * Whether an account of the network is connected to this profile.
     */
    public boolean isConnectedTo(SocialNetwork network) {
        return social().get(network.name()) != null;
    }

    /**
     * A profile is complete once its badge carries a first name (the one field profile.save
     * requires).
     */
    @JsonIgnore
    public boolean isComplete() {
        Badge badge = badge();
        String firstName = badge == null || badge.attrs() == null ? null : badge.attrs().firstName();
        return firstName != null && !firstName.trim().isEmpty();
    }
}
