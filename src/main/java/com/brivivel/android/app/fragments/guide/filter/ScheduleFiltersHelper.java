/*
 * Collects the distinct tracks used by a list of sessions and decides whether a schedule should
 * offer a track filter. getUniqueTracks builds a lookup of the feature's tracks plus a placeholder
 * track. It then keeps the session tracks whose ids are in that lookup, drops repeated ids and
 * sorts the result. hasFilters needs both the feature's multi-track flag and more than one such
 * track.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.content.Context;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ScheduleFiltersHelper {

    public static ArrayList<Track> getUniqueTracks(List<Session> dataItems, ScheduleFeature scheduleFeature, Context context) {
        final HashMap<String, Track> tracksAll = new HashMap<>(scheduleFeature.tracks().size());
        for (Track track : scheduleFeature.tracks()) {
            tracksAll.put(track.id(), track);
        }
        // Registers Track.none under the key "id_none", so a session track with that id counts as
        // known.
        tracksAll.put("id_none", Track.none(context));

        final ArrayList<Track> trackList = new ArrayList<>();
        final Set<String> ids = new HashSet<>();

        for (Session item : dataItems) {

            for (Track t : item.getTrackList(context)) {
                // The first track seen for an id wins and later ones with the same id are skipped;
                // an id missing from the lookup is dropped. Example: sessions with tracks [A, B]
                // and [B, C], where C is not in the feature, give [A, B].
                if (!ids.contains(t.id()) && tracksAll.containsKey(t.id())) {
                    ids.add(t.id());
                    trackList.add(t);
                }
            }
        }

        // The result follows the comparator's order, not the order in which sessions list their
        // tracks.
        Collections.sort(trackList, ScheduleFeature.TRACKS_SORT_COMPARATOR);
        return trackList;
    }

    public static boolean hasFilters(List<Session> dataItems, ScheduleFeature scheduleFeature, Context context) {
        // The && short-circuits, so tracks are only collected when the flag is true; a single
        // track alone gives no filter.
        return isFilterFeaturePresent(scheduleFeature) && getUniqueTracks(dataItems, scheduleFeature, context).size() > 1;
    }

    public static boolean isFilterFeaturePresent(ScheduleFeature scheduleFeature) {
        // Passes false as the fallback value to Utils.nullSafe.
        return Utils.nullSafe(scheduleFeature::hasMultiTracks, false);
    }

}
