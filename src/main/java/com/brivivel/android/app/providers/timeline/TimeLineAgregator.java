package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.ads.Advertisement;
import app.timeline.rx.TimeLineErrorHandler;
import app.timeline.rx.TimeLineErrorLogger;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.model.timeline.recent.RecentAttendeeItem;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import timber.log.Timber;

/**
 * Brings together what the stage's timeline shows: the timeline posts, the app's custom items,
 * the user's local posts, quick polls, sponsored ads and recently joined attendees. One instance
 * per stage. The static helpers are the steps the app.timeline.rx functions run.
 */
public class TimeLineAgregator {

    public final AppConfigsProvider appConfigsProvider;
    public final TimelineReactiveDataset timelineDataset;
    public final TimeLineCustomItemsProvider customItemsProvider;
    public final ObjectMapper objectMapper;
    public final BriefcaseHelper briefcaseHelper;
    public final LocalTimelineManager localTimelineManager;
    public final TimelinePollsReactiveDataset pollsDataset;
    public final SponsorAdsReactiveDataset sponsorAdsDataset;
    public final RecentAttendeeAgregator recentAttendeeAgregator;

    public TimeLineAgregator(AppConfigsProvider appConfigsProvider, TimelineReactiveDataset timelineDataset,
                             TimeLineCustomItemsProvider customItemsProvider, ObjectMapper objectMapper,
                             BriefcaseHelper briefcaseHelper, LocalTimelineManager localTimelineManager,
                             TimelinePollsReactiveDataset pollsDataset, SponsorAdsReactiveDataset sponsorAdsDataset,
                             RecentAttendeeAgregator recentAttendeeAgregator) {
        this.appConfigsProvider = appConfigsProvider;
        this.timelineDataset = timelineDataset;
        this.customItemsProvider = customItemsProvider;
        this.objectMapper = objectMapper;
        this.briefcaseHelper = briefcaseHelper;
        this.localTimelineManager = localTimelineManager;
        this.pollsDataset = pollsDataset;
        this.sponsorAdsDataset = sponsorAdsDataset;
        this.recentAttendeeAgregator = recentAttendeeAgregator;
    }

    /**
     * What the timeline shows, again on each change: the recently joined attendees (when there are
     * any), then the posts and quick polls, newest first, then the sponsored ads that are not
     * hidden. Each refreshStream signal reloads the recent attendees.
     */
    public Observable<List<Object>> timeline(Observable<?> refreshStream) {
        Observable<List<AbstractTimeLineContentItem>> posts = timelineDataset.value() != null
                ? timelineDataset.updates()
                : timelineDataset.updates().startWith(Collections.<AbstractTimeLineContentItem>emptyList());
        Observable<List<QuickPollTimeLineItem>> polls = pollsDataset.value() != null
                ? pollsDataset.updates()
                : pollsDataset.updates().startWith(Collections.<QuickPollTimeLineItem>emptyList());
        RecentAttendeeItem noRecents = RecentAttendeeItem.builder()
                .topRecents(Collections.emptyList()).otherRecents(Collections.emptyList()).build();
        return Observable.combineLatest(posts, polls,
                recentAttendeeAgregator.observeRecentItems(refreshStream).startWith(noRecents), sponsoredAds(),
                (postItems, pollItems, recents, ads) -> {
                    List<AbstractTimeLineContentItem> items = new ArrayList<>(postItems);
                    mergeLists(items, new ArrayList<>(pollItems), null);
                    List<Object> shown = new ArrayList<>();
                    if (!recents.topRecents().isEmpty()) {
                        shown.add(recents);
                    }
                    shown.addAll(items);
                    for (Advertisement ad : ads) {
                        if (ad.hidden() == null || !ad.hidden().status()) {
                            shown.add(ad);
                        }
                    }
                    return shown;
                });
    }

    /**
     * Fetches the posts and the quick polls; completes when both are in, whether or not they came.
     * The sponsored ads are reloaded beside them.
     */
    public Observable<Void> refresh() {
        sponsorAdsDataset.reload();
        return Observable.merge(
                timelineDataset.refresh().map(items -> (Void) null).onErrorReturn(TimeLineErrorHandler.INSTANCE),
                pollsDataset.refresh().map(items -> (Void) null).onErrorReturn(TimeLineErrorLogger.INSTANCE))
                .ignoreElements();
    }

    /**
     * The stage's sponsored ads: the held list, then every new one.
     */
    public Observable<List<Advertisement>> sponsoredAds() {
        return sponsorAdsDataset.ads();
    }

    /**
     * A timeline stream failed; the stream goes on without it.
     */
    public static void handleError(Throwable throwable) {
        Timber.e(throwable, "Timeline update failed");
    }

    public static void logError(Throwable throwable) {
        Timber.w(throwable, "Timeline error");
    }

    /**
     * Merges a page of changes into all, in place: an updated item replaces the item of the same id
     * (or is added), a deleted item's id is removed. The result is sorted newest first; items
     * without a date go last.
     */
    public static void mergeLists(List<AbstractTimeLineContentItem> all,
                                  List<AbstractTimeLineContentItem> updated,
                                  List<AbstractTimeLineContentItem> deleted) {
        Map<String, AbstractTimeLineContentItem> byId = new LinkedHashMap<>();
        for (AbstractTimeLineContentItem item : all) {
            byId.put(item.id, item);
        }
        if (updated != null) {
            for (AbstractTimeLineContentItem item : updated) {
                byId.put(item.id, item);
            }
        }
        if (deleted != null) {
            for (AbstractTimeLineContentItem item : deleted) {
                byId.remove(item.id);
            }
        }
        List<AbstractTimeLineContentItem> merged = new ArrayList<>(byId.values());
        Collections.sort(merged, (lhs, rhs) -> {
            if (lhs.createdAt == null) {
                return rhs.createdAt == null ? 0 : 1;
            }
            if (rhs.createdAt == null) {
                return -1;
            }
            return rhs.createdAt.compareTo(lhs.createdAt);
        });
        all.clear();
        all.addAll(merged);
    }

    /**
     * Removes from items, in place, the items whose ids are in the set.
     */
    public static void mergeSet(List<AbstractTimeLineContentItem> items, Set<String> ids) {
        if (ids == null || ids.isEmpty()) {
            return;
        }
        Iterator<AbstractTimeLineContentItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            if (ids.contains(iterator.next().id)) {
                iterator.remove();
            }
        }
    }

    /**
     * Logs a value re-emitted by a polling stream with its period.
     */
    public static void appendValue(Object value, Long pollingPeriod) {
        Timber.d("Timeline poll every %d ms: %s", pollingPeriod, value);
    }
}
