/*
 * Builds search results for one query from two sources: a local scan of the current app config's
 * guide features, and an attendee search on the server through RpcApi. newSearch runs the scan on
 * the computation scheduler and zips it with the attendee request, appending the attendees after
 * the guide items. The config is read from appConfigCursor when the scan runs, that is at
 * subscription, not when the engine is built. Matching is a case-insensitive substring test in the
 * default locale.
 */
package com.brivivel.android.app.utils;

import android.content.Context;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.config.ConfigDetails;
import com.brivivel.android.app.model.features.guide.MapsFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.datasets.ScheduleProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Searches the stage's guide content (as the app config holds it) and the event's attendees (on
 * the server) for a query.
 */
public class SearchEngine {

    public final Context context;
    public final RpcApi rpcApi;
    public final Cursor<AppConfigs.State> appConfigCursor;
    public final Cursor<HubSettings> hubSettingsCursor;
    public final ScheduleProvider scheduleProvider;

    public SearchEngine(Context context, RpcApi rpcApi, Cursor<AppConfigs.State> appConfigCursor,
                        Cursor<HubSettings> hubSettingsCursor, ScheduleProvider scheduleProvider) {
        this.context = context;
        this.rpcApi = rpcApi;
        this.appConfigCursor = appConfigCursor;
        this.hubSettingsCursor = hubSettingsCursor;
        this.scheduleProvider = scheduleProvider;
    }

    /**
     * One list: the sessions whose title, description or tag (track name) holds the query
     * (ignoring case), then the speakers, exhibitors, sponsors, places and about sections that
     * hold it, then the event's attendees the server finds for it. The guide part is computed off
     * the main thread; attendees that can't be fetched are left out.
     */
    public Observable<List<?>> newSearch(final String query) {
        // fromCallable defers the scan until subscription, and subscribeOn moves it to the
        // computation scheduler instead of the subscriber's thread.
        Observable<List<Object>> guide = Observable.fromCallable(() -> search(query))
                .subscribeOn(Schedulers.computation());
        // onErrorReturn turns a failed request into an empty list, so a network error still lets
        // zip emit the guide results.
        Observable<List<?>> attendees = rpcApi.attendeesInitialConfig(AttendeesConfig.search(query, null))
                .toObservable()
                .<List<?>>map(response -> response.items())
                .onErrorReturn(error -> Collections.emptyList());
        // zip emits once both sides have emitted; items is the mutable ArrayList returned by
        // search, so the attendees are appended to it in place.
        return Observable.zip(guide, attendees, (items, found) -> {
            items.addAll(found);
            return items;
        });
    }

    private List<Object> search(String query) {
        // With no config, no config data or a null query the guide part is empty, but the attendee
        // results are still appended.
        AppStageConfig config = appConfigCursor.getState().appConfig();
        if (config == null || config.data() == null || query == null) {
            return new ArrayList<>();
        }
        ConfigDetails data = config.data();
        // The query is lower-cased once and contains lower-cases each field in the same locale;
        // for example "Keynote" becomes "keynote" and matches a title "KEYNOTE Talk".
        String needle = query.toLowerCase(Locale.getDefault());
        List<Object> results = new ArrayList<>();
        for (ScheduleFeature feature : data.getFeaturesByClass(ScheduleFeature.class)) {
            // Built per schedule feature, mapping track id to name; a session's track list holds
            // ids, and an id missing here yields null, which never matches.
            Map<String, String> tags = new HashMap<>();
            for (Track track : nonNull(feature.tracks())) {
                tags.put(track.id(), track.name());
            }
            for (Day day : nonNull(feature.days())) {
                for (Session session : nonNull(day.sessions())) {
                    boolean tagged = false;
                    // Any matching track name marks the session, and it is added once however many
                    // of its fields match.
                    for (String trackId : nonNull(session.track())) {
                        tagged |= contains(tags.get(trackId), needle);
                    }
                    if (tagged || contains(session.title(), needle) || contains(session.description(), needle)) {
                        results.add(session);
                    }
                }
            }
        }
        for (SpeakersFeature feature : data.getFeaturesByClass(SpeakersFeature.class)) {
            for (Speaker speaker : nonNull(feature.speakers())) {
                // First and last name are joined with a space, so a query spanning both, such as
                // "ada lov", matches "Ada Lovelace".
                if (contains(speaker.firstName() + " " + speaker.lastName(), needle)
                        || contains(speaker.company(), needle) || contains(speaker.position(), needle)) {
                    results.add(speaker);
                }
            }
        }
        for (ExhibitorsFeature feature : data.getFeaturesByClass(ExhibitorsFeature.class)) {
            for (Exhibitor exhibitor : nonNull(feature.exhibitors())) {
                if (contains(exhibitor.company(), needle) || contains(exhibitor.description(), needle)) {
                    results.add(exhibitor);
                }
            }
        }
        for (SponsorsFeature feature : data.getFeaturesByClass(SponsorsFeature.class)) {
            for (Sponsor sponsor : nonNull(feature.sponsors())) {
                if (contains(sponsor.name(), needle) || contains(sponsor.description(), needle)) {
                    results.add(sponsor);
                }
            }
        }
        for (MapsFeature feature : data.getFeaturesByClass(MapsFeature.class)) {
            for (Place place : nonNull(feature.places())) {
                if (contains(place.name(), needle) || contains(place.address(), needle)) {
                    results.add(place);
                }
            }
        }
        // About sections match on their title alone.
        for (AboutFeature feature : data.getFeaturesByClass(AboutFeature.class)) {
            for (AboutSection section : nonNull(feature.sections())) {
                if (contains(section.title(), needle)) {
                    results.add(section);
                }
            }
        }
        return results;
    }

    /**
     * Lets each loop treat a missing list as empty instead of checking for null.
     */
    private static <T> List<T> nonNull(List<T> list) {
        return list == null ? Collections.emptyList() : list;
    }

    /**
     * A null field never matches; the needle must already be lower-cased by the caller.
     */
    private static boolean contains(String text, String needle) {
        return text != null && text.toLowerCase(Locale.getDefault()).contains(needle);
    }
}
