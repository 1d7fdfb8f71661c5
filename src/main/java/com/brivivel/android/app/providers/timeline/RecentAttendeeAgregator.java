/*
 * Emits recent-attendee groupings, first from a JSON list kept in SharedPreferences and then from
 * the network each time hub settings change or a refresh signal arrives. Network results lose
 * entries with blank names and overwrite the cached JSON, so the next subscription starts from the
 * last fetched list. Each emitted list is sorted newest first and split into the top five and the
 * rest. The rest is then reordered so entries with an icon come first. Consecutive equal results
 * are suppressed.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.brivivel.android.app.model.ListResponse;
import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.brivivel.android.app.model.timeline.recent.RecentAttendeeItem;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class RecentAttendeeAgregator {

    /**
     * Preference key that holds the attendee list as a JSON array; putToCache writes it and
     * getFromCache reads it.
     */
    public static final String RECENT_ATTENDEES_KEY = "recent_attendees_2";

    public final AppSettingsProvider appSettingsProvider;
    public final ObjectMapper mapper;
    public final SharedPreferences preferences;
    public final RpcApi rpcApi;

    public RecentAttendeeAgregator(AppSettingsProvider appSettingsProvider, ObjectMapper mapper, SharedPreferences preferences, RpcApi rpcApi) {
        this.appSettingsProvider = appSettingsProvider;
        this.mapper = mapper;
        this.preferences = preferences;
        this.rpcApi = rpcApi;
    }

    /**
     * Hands getFromCache and the computation scheduler to RxUtils.async; the result is the first
     * stream concatenated in observeRecentItems.
     */
    private Observable<List<AttendeeStripped>> cachedRecentItems() {
        return RxUtils.async(
                this::getFromCache,
                Schedulers.computation()
        );
    }

    private List<AttendeeStripped> getFromCache() {
        final String json;
        List<AttendeeStripped> recent;
        try {
            // A missing key falls back to "[]", which parses to an empty list; the parsed list
            // goes through Utils.filterNotNull before it is returned.
            json = preferences.getString(RECENT_ATTENDEES_KEY, "[]");
            recent  = Utils.filterNotNull(
                    mapper.readValue(
                            json,
                            mapper.getTypeFactory().constructCollectionType(
                                    ArrayList.class,
                                    mapper.getTypeFactory().constructType(AttendeeStripped.class)
                            )
                    )
            );
        } catch (Exception err) {
            // Any read or parse failure, such as corrupt JSON, yields an empty list instead of an
            // error, so the cache stage still emits one value.
            recent = Collections.emptyList();
        }
        return recent;
    }

    private void putToCache(List<AttendeeStripped> recent) {
        try {
            String json = mapper.writeValueAsString(recent);
            // The new JSON replaces the whole previous entry; apply() does not wait for the write
            // to finish.
            preferences.edit().putString(RECENT_ATTENDEES_KEY, json).apply();
        } catch (JsonProcessingException e) {
            // A serialization failure is only logged, and the previously cached value stays in
            // place.
            Timber.d(e, "Unable to save recent attendees");
        }
    }

    /**
     * The null seed lets combineLatest fire as soon as the first settings value arrives, without
     * waiting for a refresh signal. switchMap unsubscribes from an unfinished fetch when newer
     * settings or a refresh arrive.
     */
    public Observable<RecentAttendeeItem> observeRecentItems(Observable<?> refreshStream) {
        // reload on every settings update and on every refresh signal
        final Observable<List<AttendeeStripped>> fromNetwork = Observable.combineLatest(
                appSettingsProvider.hubSettingsUpdates(),
                Observable.concat(Observable.<Object>just(null), refreshStream),
                (hubSettings, refresh) -> hubSettings
        ).switchMap(settings -> {
            // With recentBadges off, the network stage emits nothing, so only the cached list is
            // shown.
            if (settings.recentBadges) {
                // A failed fetch becomes an empty list, so an item with both groups empty is
                // emitted; the cache is kept because putToCache runs only on success.
                return rpcApi.attendeeRecents().flatMap(this::processRemoteData).onErrorReturn(throwable -> Collections.emptyList());
            } else {
                return Observable.empty();
            }
        });

        // concat subscribes to the network stream only after the cache read completes, so the
        // cached grouping always comes out first.
        return Observable.concat(cachedRecentItems(), fromNetwork).map(attendees -> {
            // Sorts in place, newest createdAt first. Both sublists below are views over this
            // list, so sorting otherRecents reorders only the tail of attendees and leaves the top
            // five untouched.
            Collections.sort(attendees, Collections.reverseOrder(Utils.compareBy(AttendeeStripped::createdAt)));

            // With 8 items, top holds indexes 0-4 and other holds 5-7. With 5 or fewer, other is
            // an empty list.
            List<AttendeeStripped> topRecents = attendees.subList(0, Math.min(5, attendees.size()));
            List<AttendeeStripped> otherRecents =
                    attendees.size() > topRecents.size() ?
                            attendees.subList(topRecents.size(), attendees.size())
                            : new ArrayList<>();

            // Maps an entry with a null or empty icon to 1 and all others to 0, so ascending order
            // puts entries that have icons first.
            Comparator<AttendeeStripped> withIconComparator = Utils.compareBy(item ->
                    TextUtils.isEmpty(item.icon()) ? 1 : 0);
            Comparator<AttendeeStripped> byTimeComparator =
                    Collections.reverseOrder(
                            Utils.compareBy(AttendeeStripped::createdAt)
                    );
            // Example: take other entries A (no icon, newest), B (icon, oldest) and C (icon, newer
            // than B). The icon key puts B and C ahead of A, and time then orders them, giving C,
            // B, A.
            Collections.sort(otherRecents, (lhs, rhs) -> {
                // items with icon at the beginning
                int comparison = withIconComparator.compare(lhs, rhs);
                if (comparison == 0) {
                    // items with the same icon status are compared by time,
                    // recent ordering
                    return byTimeComparator.compare(lhs, rhs);
                } else {
                    return comparison;
                }
            });

            // distinctUntilChanged compares successive items with equals, so a network result
            // equal to the cached grouping produces no second emission.
            return RecentAttendeeItem.builder()
                    .topRecents(topRecents)
                    .otherRecents(otherRecents)
                    .build();
        }).distinctUntilChanged();
    }

    /**
     * Keeps entries whose name is not empty or whitespace only, collects them into a single list,
     * and writes that list to the cache before passing it on.
     */
    private Observable<List<AttendeeStripped>> processRemoteData(ListResponse<AttendeeStripped> remote) {
        return Observable.from(remote.items)
                .filter(item -> !item.name().trim().isEmpty())
                .toList()
                // update cache
                .doOnNext(this::putToCache);
    }
}
