package com.brivivel.android.app.model.requestademo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The hub's (the app's) settings, read as a plain JSON object and stored in
 * StorageKeys.HUB_SETTINGS. Missing flags read as false, a missing label map as empty;
 * socialNetworks is null when the hub does not limit the social networks it offers.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HubSettings {

    /**
     * Feature id to the name the hub gives the feature in the navigation.
     */
    public Map<String, String> featuresLabels = new LinkedHashMap<>();

    /**
     * Whether the attendee list shows profiles the organizer created ahead.
     */
    public boolean showPrecreatedProfiles;

    public boolean hideProfileCompany;

    public boolean hideProfilePosition;

    public boolean showLeaderboard;

    /**
     * How many points each action scores on the leaderboard.
     */
    public LeaderboardWeights leaderboardWeights = new LeaderboardWeights();

    /**
     * Whether the timeline shows the recently joined attendees.
     */
    public boolean recentBadges;

    /**
     * Whether the navigation shows the hub's branding.
     */
    public boolean branding;

    /**
     * Whether attendees may scan each other's QR codes (lead retrieval).
     */
    public boolean leadsEnabled;

    public boolean showSessionRecommendations;

    /**
     * Names of the social networks the hub offers (SocialNetwork constant names); null for all.
     */
    public List<String> socialNetworks;

    public HubSettings() {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HubSettings)) {
            return false;
        }
        HubSettings that = (HubSettings) o;
        return showPrecreatedProfiles == that.showPrecreatedProfiles
                && hideProfileCompany == that.hideProfileCompany
                && hideProfilePosition == that.hideProfilePosition
                && showLeaderboard == that.showLeaderboard
                && recentBadges == that.recentBadges
                && branding == that.branding
                && leadsEnabled == that.leadsEnabled
                && showSessionRecommendations == that.showSessionRecommendations
                && Objects.equals(featuresLabels, that.featuresLabels)
                && Objects.equals(leaderboardWeights, that.leaderboardWeights)
                && Objects.equals(socialNetworks, that.socialNetworks);
    }

    @Override
    public int hashCode() {
        return Objects.hash(featuresLabels, showPrecreatedProfiles, hideProfileCompany,
                hideProfilePosition, showLeaderboard, leaderboardWeights, recentBadges, branding,
                leadsEnabled, showSessionRecommendations, socialNetworks);
    }

    @Override
    public String toString() {
        return "HubSettings{featuresLabels=" + featuresLabels
                + ", showPrecreatedProfiles=" + showPrecreatedProfiles
                + ", hideProfileCompany=" + hideProfileCompany
                + ", hideProfilePosition=" + hideProfilePosition
                + ", showLeaderboard=" + showLeaderboard
                + ", leaderboardWeights=" + leaderboardWeights
                + ", recentBadges=" + recentBadges
                + ", branding=" + branding
                + ", leadsEnabled=" + leadsEnabled
                + ", showSessionRecommendations=" + showSessionRecommendations
                + ", socialNetworks=" + socialNetworks + "}";
    }

    /**
     * The points each leaderboard action scores: action name (e.g. "post", "like", "comment",
     * "checkin") to points, in the order the rating dialog lists them.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class LeaderboardWeights {
        public Map<String, Integer> points = new LinkedHashMap<>();

        public LeaderboardWeights() {
        }

        public Map<String, Integer> asMap() {
            return points == null ? Collections.<String, Integer>emptyMap() : points;
        }

        @Override
        public boolean equals(Object o) {
            return o == this || (o instanceof LeaderboardWeights
                    && Objects.equals(points, ((LeaderboardWeights) o).points));
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(points);
        }

        @Override
        public String toString() {
            return "LeaderboardWeights{points=" + points + "}";
        }
    }
}
