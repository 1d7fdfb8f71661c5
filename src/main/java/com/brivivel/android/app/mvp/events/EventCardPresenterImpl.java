/*
 * Presents one event's card: it keeps the shown event in step with the events store, runs the
 * login, event-code and check-in flow, and turns a successful join into an "open event" call on
 * the view. init must run before attach, because attach subscribes only when params are set and
 * seeds its stream with the event from them. Login checks, check-in calls and the e-mail lookup
 * all go through innerSubscription, so a newer request cancels a pending one. joinResponse carries
 * a join result from performCheckIn or onCodeVerified to openEvent, which consumes and clears it.
 */
package com.brivivel.android.app.mvp.events;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.model.events.EventJoinResponse;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.rpc.RpcError;
import com.brivivel.android.app.ui.navigation.params.EventCardParams;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.ProfileUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.databind.JsonNode;
import com.yheriatovych.reductor.Cursor;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

public class EventCardPresenterImpl extends BasePresenter<EventCardPresenter.View> implements EventCardPresenter {

    public final EventsProvider eventsProvider;
    public final UserProfileProvider userProfileProvider;

    public final Cursor<AppearanceSettings.Colors> appColorsCursor;
    public final FlowUtils flowUtils;

    /**
     * Armed by checkinIfVerified and disarmed by compareAndSet in the profile stream, so one
     * arming yields at most one automatic check-in even if several verified profiles arrive.
     */
    public final AtomicBoolean autoCheckin = new AtomicBoolean();

    public EventCardParams eventCardParams;
    /**
     * Holds at most one pending request; setting a new one unsubscribes the previous.
     */
    public SerialSubscription innerSubscription;

    /**
     * Join result waiting for openEvent; null when nothing is pending.
     */
    public EventJoinResponse joinResponse;
    public Event loadedEvent;
    public final KeenHelper keenHelper;

    public final SharedPreferences appSharedPreferences;

    public EventCardPresenterImpl(@ForApplication final SharedPreferences sharedPreferences,
                                  Cursor<AppearanceSettings.Colors> appColorsCursor,
                                  EventsProvider eventsProvider,
                                  UserProfileProvider profileProvider,
                                  FlowUtils flowUtils,
                                  KeenHelper keenHelper) {

        this.flowUtils = flowUtils;
        this.userProfileProvider = profileProvider;
        this.appSharedPreferences = sharedPreferences;
        this.appColorsCursor = appColorsCursor;
        this.eventsProvider = eventsProvider;
        this.keenHelper = keenHelper;

        innerSubscription = new SerialSubscription();
    }

    @Override
    public void init(EventCardParams eventCardParams) {
        this.eventCardParams = eventCardParams;
        this.loadedEvent = eventCardParams.event();
    }

    @Override
    public void attach(EventCardPresenter.View presentedView, CompositeSubscription compositeSubscription) {
        // Colors are read once from the cursor's current state; later color changes are not pushed
        // to this view.
        presentedView.setAppColors(appColorsCursor.getState());

        if (eventCardParams != null) {
            // Emits the stored event first, then every event with the same id from each store
            // update; features are validated and equal consecutive events dropped, so the view
            // hears only about changes. If a join result is still pending, the event is opened
            // again as a check-in.
            compositeSubscription.add(eventsProvider
                    .getEventsUpdates()
                    .flatMap(events -> Observable.from(events).filter(event -> event.id().equals(eventCardParams.eventId())))
                    .startWith(loadedEvent)
                    .map(this::processCardFeatures)
                    .distinctUntilChanged()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(event -> {
                        loadedEvent = event;
                        withView(view -> view.onEventReceived(loadedEvent));
                        if (joinResponse != null) {
                            openEvent(loadedEvent, true);
                        }
                    }));

            // Calls checkIn(false) once a verified profile arrives while autoCheckin is armed;
            // false means an incomplete login stays silent instead of asking the view to log in.
            compositeSubscription.add(userProfileProvider
                    .profileUpdates()
                    .filter(profile -> profile != null && profile.verified() == ProfileUtils.EmailVerified.verified && autoCheckin.compareAndSet(true, false))
                    .subscribe(profile -> checkIn(false)));
        }
    }

    @Override
    public void detachView() {
        // Cancels any pending login check, check-in or e-mail lookup so their callbacks no longer
        // reach the view.
        innerSubscription.set(Subscriptions.empty());
        super.detachView();
    }

    @Override
    public void buyTickets() {
        if (loadedEvent != null) {
            withView(view -> view.onBuyTickets(loadedEvent.card().buttonLink()));
        }
    }

    @Override
    public void checkinIfVerified() {
        // Only arms the flag; the check-in waits until the profile stream reports a verified
        // address.
        autoCheckin.set(true);
    }

    @Override
    public void openOrganization() {
        if (loadedEvent != null) {
            withView(view -> view.onOpenOrganization(loadedEvent.organization()));
        }
    }

    @Override
    public void openLocation() {
        EventCard card = loadedEvent.card();

        // Locale.US keeps the decimal separator a dot. Example: lat 52.5, lng 13.4 and venue "Main
        // Hall" give "geo:52.500000,13.400000?q=Main%20Hall&z=16".
        String locUri =
                String.format(Locale.US, "geo:%f,%f", card.lat(), card.lng());
        Uri uri =
                Uri.parse(String.format(Locale.US, "%s?q=%s&z=16", locUri, Uri.encode(card.venue())));

        withView(view -> view.onOpenLocation(new Intent(Intent.ACTION_VIEW, uri)));
    }

    @Override
    public void ignoreEvent() {
        if (loadedEvent != null) {
            eventsProvider.ignore(loadedEvent);
        }
    }

    @Override
    public void checkIn(boolean isFavoritesAction) {
        if (loadedEvent != null) {
            innerSubscription.set(flowUtils
                    .loginActionRequired()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action -> handleLoginAction(isFavoritesAction, action),
                            error -> withView(view -> view.onError(error))));
        }
    }

    @Override
    public void onCodeVerified(EventJoinResponse response) {
        // If no event is loaded yet, the response stays pending and the attach stream opens the
        // event when one arrives.
        joinResponse = response;
        if (loadedEvent != null) {
            openEvent(loadedEvent, true);
        }
    }

    /**
     * Returns true only after telling the view about a known failure: code -32603 with either
     * message means registration is closed, and code -32610 with its message means e-mail
     * verification is needed. Everything else returns false.
     */
    private boolean handleCheckInError(RpcError error) {
        if (error.code == -32603
                && ("Registration is closed".equals(error.message)
                || "Permission denied".equals(error.message))) {
            notifyRegistrationClosed(error);
            return true;
        } else if (error.code == -32610
                && "Email verification required".equals(error.message)) {
            notifyEmailVerificationRequired();
            return true;
        }

        return false;
    }

    private void handleLoginAction(boolean isAuthenticate, FlowUtils.LoginAction action) {
        // With login done, an attendee who has already checked in is just opened. An event that
        // needs a code goes to code entry unless the params already carry one. Otherwise the
        // check-in runs, and it counts as a check-in only if the event was not attended yet.
        if (FlowUtils.loginComplete(action)) {
            if(loadedEvent.attendee() != null && loadedEvent.attendee().checkedIn()) {
                openEvent(loadedEvent, false);
            } else if (loadedEvent.card().codeRequired() && eventCardParams.providedEventCode() == null) {
                withView(view -> view.onEventCodeRequested(loadedEvent));
            } else {
                performCheckIn(!loadedEvent.attended());
            }
        } else {
            // Only callers passing true ask the view for login; the automatic path passes false.
            if (isAuthenticate) {
                withView(view -> view.onLoginRequired(action));
            }
        }
    }

    private void notifyEmailVerificationRequired() {
        // Shows the address stored under the "brivivel" social key of the current profile.
        innerSubscription.set(userProfileProvider.profileUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> withView(
                        view -> view.onEmailVerificationRequired(profile.social().get("brivivel"))),
                        error -> withView(view -> view.onError(error))));
    }

    private void notifyRegistrationClosed(RpcError rpcError) {
        JsonNode payload = rpcError.payload;
        // Falls back to "" when there is no payload or no organizerEmail field.
        String emailInfo = payload != null ? payload.path("organizerEmail").asText("") : "";

        withView(view -> view.onRegistrationClosed(emailInfo));
    }

    private void openEvent(final Event event, final boolean isCheckin) {
        // Everything below runs inside the withView callback, including clearing joinResponse, so
        // the pending response is consumed only when this callback runs.
        withView(view -> {
            //save joinResponse
            final EventJoinResponse localResponse = joinResponse;
            final Map<String, String> userProfileUpdates = localResponse == null ? null : localResponse.suggestedFields();

            //cleanup and pass to view
            joinResponse = null;
            Utils.eventOpened(event.id(), appSharedPreferences);
            Logbook.logEventCheckIn(event.card().name());

            String accessPoint = "event_card";
            if (isCheckin) accessPoint = "event_card_checked_in";
            Logbook.logEventOpen(accessPoint);
            keenHelper.reportCheckin(event.id(), isCheckin);
            view.onOpenEvent(event, isCheckin);

            if (userProfileUpdates != null && !userProfileUpdates.isEmpty()) {
                view.onUpdateUserProfile(userProfileUpdates);
            }

        });
    }

    private void performCheckIn(final boolean isCheckIn) {
        // doOnEach hides progress on every notification (result, error or completion), so each
        // outcome closes the indicator.
        withView(View::onShowProgress);

        // The code from the params may be null when the event needs none. Errors go to
        // RxUtils.handleRpcError along with handleCheckInError and a fallback that shows the
        // error.
        innerSubscription.set(eventsProvider
                .checkin(loadedEvent, eventCardParams.providedEventCode())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach(notification -> withView(View::onHideProgress))
                .subscribe(response -> {
                    joinResponse = response;
                    openEvent(loadedEvent, isCheckIn);
                }, RxUtils.handleRpcError(this::handleCheckInError, error -> withView(view -> view.onError(error)))));
    }

    /**
     * Calls postParseValidate on each featured feature and returns the same event instance.
     */
    private Event processCardFeatures(Event event) {
        for (Feature baseFeature : event.card().featuredFeatures()) baseFeature.postParseValidate();
        return event;
    }
}
