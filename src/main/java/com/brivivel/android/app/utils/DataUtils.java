package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.retroapi.Rpcfit;

import java.util.Comparator;
import java.util.Map;

/**
 * Small readers of model data.
 */
public final class DataUtils {

    private DataUtils() {
    }

    /**
     * The login e-mail of the profile: its "brivivel" social entry, or null when it has none.
     */
    public static String retrieveEmail(Profile profile) {
        if (profile == null || profile.social() == null) {
            return null;
        }
        return profile.social().get(Rpcfit.CREDENTIALS_NETWORK);
    }

    /**
     * The highest value of the feature's priority map, 0 when it has none.
     */
    public static double priorityOf(Feature feature) {
        Map<String, Double> priority = feature.priority();
        double max = 0;
        if (priority != null) {
            boolean first = true;
            for (Double value : priority.values()) {
                if (value == null) {
                    continue;
                }
                if (first || value > max) {
                    max = value;
                    first = false;
                }
            }
        }
        return max;
    }

    /**
     * Higher priority first; features of equal priority keep their order (the sort is stable).
     */
    public static class PriorityComparator implements Comparator<Feature> {
        @Override
        public int compare(Feature lhs, Feature rhs) {
            return Double.compare(priorityOf(rhs), priorityOf(lhs));
        }
    }
}
