/*
 * Turns navigation state, app stage config, hub settings and channel unread counts into lists of
 * navigation features for the UI, and sends selection and visibility changes back as AppNavigation
 * actions. The constructor only assembles the config, settings and unread streams. The basic
 * feature list is rebuilt whenever any of its four inputs emits, while custom and event features
 * come from the config stream alone. Selection lives in the navigation state, so writes go through
 * the dispatcher and reads come back through the cursor.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.Context;

import com.brivivel.android.app.data.reductor.AppNavigation;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.config.ConfigDetails;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.ChannelsFeature;
import com.brivivel.android.app.model.features.fake.ContactScanFeature;
import com.brivivel.android.app.model.features.fake.EventCodeFeature;
import com.brivivel.android.app.model.features.fake.EventFeature;
import com.brivivel.android.app.model.features.fake.EventSearchFeature;
import com.brivivel.android.app.model.features.fake.FakeAttendeeFeature;
import com.brivivel.android.app.model.features.fake.FavoritesNotesFeature;
import com.brivivel.android.app.model.features.fake.HomeFeature;
import com.brivivel.android.app.model.features.fake.TimeLineFeature;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class NavigationProvider {
    public final Cursor<AppNavigation.State> appNavigationCursor;
    public final Context context;
    public final Dispatcher dispatcher;
    public final Observable<ConfigDetails> appConfigsDetalsObservable;
    public final Observable<HubSettings> hubSettingsObservable;
    public final Observable<Boolean> unreadChannelMessageObservable;

    public NavigationProvider(Context context,
                              Dispatcher dispatcher,
                              Cursor<AppNavigation.State> appNavigationCursor,
                              AppConfigsProvider appConfigsProvider,
                              AppSettingsProvider appSettingsProvider,
                              ChannelListProvider channelsProvider,
                              UserProfileProvider userProfileProvider) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.appNavigationCursor = appNavigationCursor;
        this.hubSettingsObservable = appSettingsProvider.hubSettingsUpdates();
        // Keeps only the ConfigDetails payload of each stage config, which is what every feature
        // method here reads.
        this.appConfigsDetalsObservable = appConfigsProvider.appStageConfigUpdates()
                .map(AppStageConfig::data);
        // This is true only when the channel list reports at least one unread message and
        // messaging is enabled. The user profile is queried on each emission, and only when the
        // count is positive.
        this.unreadChannelMessageObservable = channelsProvider
                .channelListUpdates()
                .map(state -> state.getUnreadCount() > 0 && userProfileProvider.isMessagingEnabled());
    }

    /**
     * Builds the ordered tab list. Event configs get Timeline, FakeAttendee, an optional Channels,
     * FavoritesNotes and an optional ContactScan; other configs get Home, Event, an optional
     * EventCode and FavoritesNotes. For example, an event config with showChannels true and
     * showContactScan false yields four features, with Channels third.
     */
    private List<Feature> createBasicFeatures(AppNavigation.State navState,
                                              ConfigDetails configDetails,
                                              HubSettings settings,
                                              boolean unreadMessage) {

        List<Feature> features = new ArrayList<>();
        if (configDetails.isEventOrSingleEvent()) {
            features.add(new TimeLineFeature(settings, context));
            features.add(new FakeAttendeeFeature(settings, context));
            if (navState.showChannels()) {
                features.add(new ChannelsFeature(settings, context, unreadMessage));
            }
            features.add(new FavoritesNotesFeature(context));

            if (navState.showContactScan()) {
                features.add(new ContactScanFeature(context));
            }
        } else {
            features.add(new HomeFeature(context));
            features.add(new EventFeature(context));
            if (navState.showEventCode()) {
                features.add(new EventCodeFeature(context));
            }
            features.add(new FavoritesNotesFeature(context));
        }

        return features;
    }

    private Observable<AppNavigation.State> getNavigationStateUpdates() {
        return RxUtils.asObservable(appNavigationCursor);
    }

    public Observable<List<Feature>> getBasicNavigationUpdates() {
        // combineLatest emits nothing until each of the four streams has emitted once, then
        // recomputes the list on any later emission; the result is delivered on the Android main
        // thread.
        return Observable.combineLatest(getNavigationStateUpdates(),
                        appConfigsDetalsObservable,
                        hubSettingsObservable,
                        unreadChannelMessageObservable,
                        this::createBasicFeatures)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<Feature>> getCustomFeaturesUpdates() {
        return appConfigsDetalsObservable.map(ConfigDetails::features);
    }

    public Observable<List<Feature>> getEventNavigationUpdates() {
        // Non-event configs are filtered out rather than mapped to an empty list, so subscribers
        // see no emission for them.
        return appConfigsDetalsObservable.filter(ConfigDetails::isEventOrSingleEvent)
                .map(detailsBrandedApp -> Collections.singletonList(new EventSearchFeature(context)));
    }

    public Observable<String> getNavigationSelectionUpdates() {
        // distinctUntilChanged drops states whose selected feature id matches the previous one, so
        // unrelated navigation changes do not re-emit.
        return RxUtils.asObservable(appNavigationCursor)
                .map(AppNavigation.State::selectedFeatureId)
                .distinctUntilChanged();
    }

    public void selectDefault(String event) {
        // The default is chosen only by whether an event is given, then goes through the same
        // dispatch path as a user selection.
        String selected = getDefaultSelected(event);
        selectItem(selected);
    }

    public void selectItem(String id) {
        dispatcher.dispatch(AppNavigation.actions.updatedSelection(id));
    }

    private String getDefaultSelected(String event) {
        // A null event selects "home"; any non-null event, even an empty string, selects
        // "timeline".
        return event == null ? "home" : "timeline";
    }

    public void showContactScan(boolean show) {
        dispatcher.dispatch(AppNavigation.actions.showContactScan(show));
    }

    public void showChannels(boolean show) {
        dispatcher.dispatch(AppNavigation.actions.showChannels(show));
    }

    public void showEventCode(boolean show) {
        dispatcher.dispatch(AppNavigation.actions.showEventCode(show));
    }
}
