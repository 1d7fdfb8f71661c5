/*
 * Shows a filtered list of events for one list type: store updates and search text are combined,
 * filtered for the view's type and rendered with empty-state or empty-search flags. It also
 * mirrors the store's loading flag as a reload indicator and offers refresh and checkout.
 * Disposing the composite given to attach also cancels a pending checkout.
 */
package com.brivivel.android.app.mvp.events;

import android.text.TextUtils;
import android.util.Pair;

import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import java.util.List;

import org.threeten.bp.LocalDate;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.internal.util.UtilityFunctions;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

public class EventsLocalListPresenterImpl extends BasePresenter<EventsLocalListPresenter.View> implements EventsLocalListPresenter {

	public final EventsProvider eventsProvider;
	public final AppConfigsProvider appConfigsProvider;
	public final Cursor<FlavorAppState> flavourAppStateCursor;

	/**
	 * Carries the user's search text; attach seeds it with "" so the list renders before any
	 * search.
	 */
	public final PublishSubject<String> searchSubject = PublishSubject.create();
	public final SerialSubscription subscription;

	public EventsLocalListPresenterImpl(final AppConfigsProvider getAppConfig,
										   final EventsProvider eventsProvider,
										   Cursor<FlavorAppState> appStateCursor) {
		this.appConfigsProvider = getAppConfig;
		this.eventsProvider = eventsProvider;
		this.flavourAppStateCursor = appStateCursor;

		subscription = new SerialSubscription();
	}

	@Override
	public void attach(final EventsLocalListPresenter.View view, CompositeSubscription compositeSubscription) {
		// Disposing the composite resets the checkout subscription, cancelling a checkout still in
		// flight.
		compositeSubscription.add(Subscriptions.create(() -> subscription.set(Subscriptions.empty())));

		compositeSubscription.add(getStateUpdates()
				.map(state -> state.yourEvents().loading())
				.distinctUntilChanged()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(loading -> withView(v -> v.setReloading(loading))));

		final EventsListPresenter.View.Type type = view.getViewType();

		// Re-filters whenever the events or the search text change; each pair yields an observable
		// of the filtered list with its search text, and flatMap with identity flattens them into
		// one stream.
		compositeSubscription.add(Observable
				.combineLatest(
						eventsProvider.getEventsUpdates(),
						searchSubject.startWith(""),
						(events, search) -> Observable.from(events)
								.filter(filterEvent(type, search))
								.toList()
								.map(items -> new Pair<>(items, search)))
				.flatMap(UtilityFunctions.identity())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(pair -> withView(v -> {
					List<Event> items = pair.first;
					if (items.isEmpty()) {
						String searchString = pair.second;
						// Whitespace-only search counts as no search: "  " with no events shows
						// the plain empty state, while "jazz" with no matches shows the
						// empty-search message.
						if (searchString != null && !TextUtils.isEmpty(searchString.trim())) {
							v.showEmptySearch(true, pair.second);
						} else {
							v.showEmptyState(true);
						}
					} else {
						v.showEmptySearch(false, "");
						v.showEmptyState(false);
					}
					v.renderEvents(items);
				}),
						e ->
						{
							Timber.d(e, "ERROR");
						}
				));
	}

	/**
	 * Date types compare against today, read once when the filter is built. Both checks are
	 * strict, so an event ending today is not yet in ALL, and one starting today is not in
	 * UPCOMING. Unknown types throw.
	 */
	private Func1<Event, Boolean> filterEvent(EventsListPresenter.View.Type viewType, String searchString) {
		switch (viewType) {
			case ALL:
				final LocalDate nowDate = LocalDate.now();
				return e -> e.card().endDate() != null && nowDate.isAfter(e.card().endDate()) && Utils.match(searchString, e.card());
			case VISITED:
				return e -> e.checkedIn() && Utils.match(searchString, e.card());
			case FEATURED:
				return e -> e.card().isFeatured() && Utils.match(searchString, e.card());
			case UPCOMING:
				final LocalDate today = LocalDate.now();
				return e -> e.card().startDate() != null && today.isBefore(e.card().startDate()) && Utils.match(searchString, e.card());
			default:
				throw new IllegalArgumentException("Unhandled events list type " + viewType);
		}
	}

	@Override
	public void searchBy(String searchString) {
		searchSubject.onNext(searchString);
	}

	@Override
	public void checkoutEvent(Event event) {
		// A new checkout replaces and cancels the previous one; failures are only logged.
		this.subscription.set(eventsProvider.checkout(event).subscribe(
				() -> { },
				e -> Timber.d(e, "ERROR")));
	}

	@Override
	public void refresh() {
		appConfigsProvider.reload();

		// App configs reload on every refresh, but events reload only when no load is already
		// running.
		if (!flavourAppStateCursor.getState().yourEvents().loading()) {
			load();
		}
	}

	private Observable<FlavorAppState> getStateUpdates() {
		return RxUtils.asObservable(flavourAppStateCursor);
	}

	private void load() {
		eventsProvider.reload();
	}
}
