package com.brivivel.android.app.mvp.navigation;

import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the events part of the navigation drawer. The stage's config names the event the
 * menu belongs to; the event itself (card name and icon) comes from the app's events. Going back
 * opens the app's events home.
 */
public class MenuNavigationEventsPresenterImpl extends BasePresenter<MenuNavigationEventsPresenter.View>
        implements MenuNavigationEventsPresenter {

    public final AppConfigsProvider appConfigsProvider;

    @Inject
    @AppId
    public String appId;

    /**
     * The app-wide preferences, shared by all events.
     */
    @Inject
    public SharedPreferences globalPreferences;

    @Inject
    public EventsProvider eventsProvider;

    public MenuNavigationEventsPresenterImpl(AppConfigsProvider appConfigsProvider) {
        this.appConfigsProvider = appConfigsProvider;
    }

    @Override
    public void attach(MenuNavigationEventsPresenter.View view, CompositeSubscription subscription) {
        // The config of an app-level stage has no event id; the menu then shows no event.
        Observable<String> eventIds = appConfigsProvider.appStageConfigUpdates()
                .map(config -> config.data() == null ? null : config.data().eventId())
                .distinctUntilChanged();
        subscription.add(Observable.combineLatest(eventIds, eventsProvider.getEventsUpdates(),
                        MenuNavigationEventsPresenterImpl::findEvent)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> withView(v -> v.setCurrentEvent(event)),
                        error -> withView(v -> v.setCurrentEvent(null))));
    }

    @Override
    public void onBackToEventsClicked() {
        withView(view -> view.openEvents(appId));
    }

    private static Event findEvent(String eventId, List<Event> events) {
        if (eventId == null || events == null) {
            return null;
        }
        for (Event event : events) {
            if (eventId.equals(event.id())) {
                return event;
            }
        }
        return null;
    }
}
