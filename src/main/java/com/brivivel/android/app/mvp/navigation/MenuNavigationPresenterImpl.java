/*
 * Drives the side navigation menu. On attach it reloads the channel list, pushes branding and the
 * current selection to the view, and wires provider streams that decide which optional entries
 * (event code, chats, contact scan) are visible. Visibility flags flow into NavigationProvider,
 * and its basic, custom and event feature lists flow back out to the view on the main thread.
 * Selecting a feature either hands a web link to the external browser, or opens the feature in the
 * view and, for selectable types, records it as the selected item. attach must run before
 * onFeatureSelected, because link opening uses the inner subscription set that attach creates.
 */
package com.brivivel.android.app.mvp.navigation;

import android.net.Uri;

import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.ContactScanFeature;
import com.brivivel.android.app.model.features.fake.EventCodeFeature;
import com.brivivel.android.app.model.features.fake.EventSearchFeature;
import com.brivivel.android.app.model.features.fake.FavoritesNotesFeature;
import com.brivivel.android.app.model.features.guide.WebViewFeature;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.ChannelListProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.NavigationProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.ProfileUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class MenuNavigationPresenterImpl extends BasePresenter<MenuNavigationPresenter.View> implements MenuNavigationPresenter {

    /**
     * May be null; a null id hides the back-to-events action in attach.
     */
    public final String eventId;
    public final EventsProvider eventsProvider;
    public final AppSettingsProvider appSettingsProvider;
    public final AppMetadataHelper appMetadataHelper;
    public final UserProfileProvider userProfileProvider;
    public final NavigationProvider navigationProvider;
    public final UserAttendeeProvider userAttendeeProvider;
    public final ChannelListProvider channelListProvider;
    /**
     * Created anew on each attach and added to that attach's subscription set, so work that
     * openInBrowser adds here is unsubscribed together with it.
     */
    public CompositeSubscription innerSubscription;

    public MenuNavigationPresenterImpl(@EventId String eventId,
                                       EventsProvider eventsProvider,
                                       AppSettingsProvider appSettingsProvider,
                                       AppMetadataHelper appMetadataHelper,
                                       UserProfileProvider userProfileProvider,
                                       UserAttendeeProvider userAttendeeProvider,
                                       NavigationProvider navigationProvider,
                                       ChannelListProvider channelListProvider) {
        this.eventId = eventId;
        this.eventsProvider = eventsProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.appMetadataHelper = appMetadataHelper;
        this.userProfileProvider = userProfileProvider;
        this.navigationProvider = navigationProvider;
        this.userAttendeeProvider = userAttendeeProvider;
        this.channelListProvider = channelListProvider;
    }

    @Override
    public void attach(MenuNavigationPresenter.View view, CompositeSubscription cs) {

        // Triggers a channel list reload on every attach; setupFeatures derives chats visibility
        // from the resulting channelListUpdates.
        channelListProvider.reload();

        cs.add(innerSubscription = new CompositeSubscription());

        cs.add(appSettingsProvider.hubSettingsUpdates()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(settings -> view.setBranding(settings.branding)));

        cs.add(navigationProvider.getNavigationSelectionUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::setDefaultSelectedFeature));

        // The back-to-events action appears only when isSingle is false and an event id is known;
        // for example, isSingle false with a null eventId hides it.
        view.showBackToEvents(!appMetadataHelper.isSingle() && eventId != null);
        setupFeatures(cs);
    }

    private void setupFeatures(CompositeSubscription cs) {

        // Event code visibility is computed once per attach, not observed: it is shown only when
        // isSingle is false and hidden events exist.
        navigationProvider.showEventCode(!appMetadataHelper.isSingle() && eventsProvider.hasHiddenEvents());
        // show chats
        cs.add(channelListProvider.channelListUpdates()
            .map(state -> !state.getConversations().isEmpty())
            .distinctUntilChanged()
            .subscribe(navigationProvider::showChannels)
        );

        //show contact scan
        cs.add(checkContactScanAvailable()
            .subscribe(navigationProvider::showContactScan));

        // Each of the three feature-list streams drops consecutive equal lists before moving to
        // the main thread, so the view is updated only when a list actually changes.
        cs.add(navigationProvider.getBasicNavigationUpdates()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(features -> withView(view -> view.setBasicNavigationFeatures(features)))
        );

        cs.add(navigationProvider.getCustomFeaturesUpdates()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(features -> withView(view -> view.setCustomFeatures(features)))
        );

        cs.add(navigationProvider.getEventNavigationUpdates()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(features -> withView(view -> view.setEventNavigationFeatures(features)))
        );
    }

    /**
     * @return observable that emits whether contact scan is available: the attendee has
     * registration QR codes or leads are enabled, and the user profile is verified and complete.
     * Starts with FALSE.
     */
    private Observable<Boolean> checkContactScanAvailable() {
        // combineLatest emits only after both the non-null attendee and the hub settings have
        // arrived, and subscribing reloads the attendee. For example, an attendee without QR codes
        // and leadsEnabled false gives false; once settings switch leadsEnabled to true, the
        // result depends on the profile. startWith(false) followed by distinctUntilChanged keeps a
        // leading false from being repeated.
        return Observable.combineLatest(
                userAttendeeProvider.attendeeObservable().doOnSubscribe(userAttendeeProvider::reload)
                        .filter(RxUtils.notNull),
                appSettingsProvider.hubSettingsUpdates(),
                (attendee, settings) -> attendee.hasRegistrationQRCodes() || settings.leadsEnabled)
                .distinctUntilChanged()
                .switchMap(available -> {
                    // switchMap drops any running profile stream whenever availability changes. When
                    // unavailable, false is emitted.
                    if (!available) {
                        return Observable.just(false);
                    }
                    // Subscribing triggers a profile reload and skips null profiles; the result is
                    // true when email verification is anything other than unverified and the
                    // profile is complete.
                    return userProfileProvider.profileUpdates()
                            .doOnSubscribe(userProfileProvider::reload)
                            .filter(RxUtils.notNull)
                            .map(profile ->
                                    profile.verified() != ProfileUtils.EmailVerified.unverified &&
                                    profile.isComplete());
                })
                .startWith(false)
                .distinctUntilChanged()
        ;
    }

    /**
     * Returns true only when the feature was opened in the view and recorded as the selected item;
     * links sent to the external browser and non-selectable types return false.
     */
    @Override
    public boolean onFeatureSelected(Feature feature) {
        // Short-circuits before openFeature, so a link that opens externally never reaches the
        // view's in-app handling.
        if (feature instanceof WebViewFeature && openInBrowser((WebViewFeature) feature)) {
            return false;
        }
        withView(view -> view.openFeature(feature));

        if (isSelectableFeature(feature)) {
            navigationProvider.selectItem(feature.id());
            return true;
        } else {
            return false;
        }
    }

    /**
     * FavoritesNotesFeature, ContactScanFeature, EventCodeFeature and EventSearchFeature open in
     * the view but leave the menu selection unchanged.
     */
    private boolean isSelectableFeature(Feature feature) {
        return
            !(feature instanceof FavoritesNotesFeature) &&
            !(feature instanceof ContactScanFeature) &&
            !(feature instanceof EventCodeFeature) &&
            !(feature instanceof EventSearchFeature);
    }

    /**
     * Returns true whenever the link is flagged to open externally, even when the URL is resolved
     * later from the profile; Utils.nullSafe supplies false as the fallback for the flag.
     */
    private boolean openInBrowser(WebViewFeature feature) {
        Boolean shouldOpenExternally = Utils.nullSafe(() -> feature.webview().openExternal(), false);
        if (shouldOpenExternally) {
            String url = feature.webview().url();
            Uri uri = Uri.parse(url);
            if (Utils.areFeaturePlaceholdersPresent(uri)) {
                // Placeholders are filled from the first profile emission through
                // GetCustomLinkUrl; the subscription is held in innerSubscription, so it is
                // dropped if the attach subscriptions are unsubscribed before a profile arrives.
                innerSubscription.add(userProfileProvider
                                .profileUpdates()
                                .first()
                                .observeOn(AndroidSchedulers.mainThread())
                                .map(new GetCustomLinkUrl(uri))
                                .subscribe(this::openUrlInBrowser)
                );
            } else {
                openUrlInBrowser(url);
            }
            return true;
        } else {
            return false;
        }
    }

    private void openUrlInBrowser(String url) {
        withView(view -> view.openUrlInBrowser(url));
    }
}
