/*
 * Builds the list of sessions recommended next to a given session and reports views and clicks on
 * it to analytics. updateRecommendedSessions fetches recommendations through rpcApi and stores the
 * mapped response in a BehaviorSubject. The pipeline built in attach turns that response into
 * sessions taken from every ScheduleFeature in the stage config, drops discarded and bookmarked
 * ones, and hands the result to the view on the main thread. attach must run before the first
 * fetch, because the fetch is stored in the SerialSubscription that attach creates. The shown and
 * clicked callbacks report analytics with the last sessionId as the source.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.model.briefcase.bookmarks.ScheduleBriefcase;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.recommendations.SessionRecommendation;
import com.brivivel.android.app.model.recommendations.SessionRecommendationsResponse;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.rx.RxUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

public class RecommendedSessionListPresenterImpl extends BasePresenter<RecommendedSessionListPesenter.View> implements RecommendedSessionListPesenter {

    public final RpcApi rpcApi;
    public final KeenHelper keenHelper;
    public final AppConfigsProvider appConfigsProvider;
    public final AppSettingsProvider appSettingsProvider;
    public final UserProfileProvider userProfileProvider;

    /**
     * Stays null until the first response arrives, and isRecommendationsLoaded relies on that;
     * after one success, later calls re-emit this value even when another sessionId is passed.
     */
    public final BehaviorSubject<SessionRecommendationsResponse> recommendationsObservable;
    /**
     * Ids already reported as viewed, so each session's view event goes out at most once for the
     * life of the presenter.
     */
    public final Set<String> alreadyViewedSessions;
    /**
     * Filled by onRecommendedSessionDiscarded and read by isRecommendedSession; entries are never
     * removed.
     */
    public final Set<String> discardedSessions;
    /**
     * Filled only in the constructor from the visible schedule briefcases, so bookmarks made later
     * do not change this filter.
     */
    public final Set<String> bookmarkedSessions;
    /**
     * Source session for analytics events; assigned only when recommendations are enabled.
     */
    public String sessionId;
    /**
     * Created in attach; set() unsubscribes the previous request when a new one replaces it.
     */
    public SerialSubscription loadRecommendationsSubscription;

    public RecommendedSessionListPresenterImpl(
            RpcApi rpcApi,
            KeenHelper keenHelper,
            AppConfigsProvider appConfigsProvider,
            AppSettingsProvider appSettingsProvider,
            UserProfileProvider userProfileProvider,
            BriefcaseHelper briefcaseHelper
    ) {
        this.rpcApi = rpcApi;
        this.keenHelper = keenHelper;
        this.appConfigsProvider = appConfigsProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.userProfileProvider = userProfileProvider;
        recommendationsObservable = BehaviorSubject.create();
        alreadyViewedSessions = new HashSet<>();
        discardedSessions = new HashSet<>();
        bookmarkedSessions = new HashSet<>(getBookmarkedSessions(briefcaseHelper));
    }

    @Override
    public void updateRecommendedSessions(String sessionId) {
        // When disabled nothing happens, and sessionId keeps its previous value.
        if (isRecommendationsEnabled()) {
            this.sessionId = sessionId;

            if (isRecommendationsLoaded()) {
                // Re-emitting the cached response reruns the filtering with the current discarded
                // set; distinctUntilChanged then drops the result if the list is unchanged.
                recommendationsObservable.onNext(recommendationsObservable.getValue());
            } else {
                // Errors are swallowed, so the subject stays null and the next call tries the
                // request again.
                loadRecommendationsSubscription.set(
                        rpcApi.sessionRecommendations(sessionId)
                                .map(RecommendationsResponseMapper.MAPPER)
                                .subscribe(recommendationsObservable::onNext, throwable -> { })
                );
            }
        }
    }

    @Override
    public void attach(RecommendedSessionListPesenter.View recommendationsView, CompositeSubscription subscription) {
        // A fresh SerialSubscription is made on each attach and added to the view's composite, so
        // unsubscribing the composite also cancels an in-flight request.
        loadRecommendationsSubscription = new SerialSubscription();
        subscription.add(loadRecommendationsSubscription);

        // Because the subject replays its last value, a newly attached view gets the cached
        // recommendations at once.
        subscription.add(recommendationsObservable
                .filter(RxUtils.notNull)
                .subscribeOn(Schedulers.io())
                .switchMap(response -> {
                    // An empty response gives an empty list without reading the app config.
                    if (response.items.isEmpty()) {
                        return Observable.just(Collections.<Session>emptyList());
                    } else {
                        // Results follow schedule order, not recommendation order; for example,
                        // with 5 recommended ids of which 1 is bookmarked and visibleCount 3, the
                        // first 3 of the remaining 4 in schedule order are shown.
                        return getAvailableSessions()
                                .filter(session -> isRecommendedSession(session, response.items))
                                .take(response.visibleCount)
                                .toList();
                    }
                })
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(recommendationsView::onRecommendationsUpdated)
        );
    }

    /**
     * Flattens features, then days, then sessions; a missing config or config data gives no
     * sessions and therefore an empty list.
     */
    private Observable<Session> getAvailableSessions() {
        AppStageConfig appStageConfig = appConfigsProvider.getAppStageConfig();
        if (appStageConfig != null && appStageConfig.data() != null) {
            return Observable.from(appStageConfig.data()
                    .getFeaturesByClass(ScheduleFeature.class))
                    .flatMap(f -> Observable.from(f.days())
                            .flatMap(d -> Observable.from(d.sessions())));
        } else {
            return Observable.empty();
        }
    }

    @Override
    public void onRecommendedSessionShown(Session session) {
        // Set.add returns false for an id already seen, which suppresses repeat view events.
        if (alreadyViewedSessions.add(session.id())) {
            keenHelper.reportRecommendationsView(
                    "schedule-session",
                    sessionId,
                    "schedule-session",
                    session.id(),
                    session.getFeatureId()
            );
        }
    }

    @Override
    public void onRecommendedSessionClicked(Session clicked) {
        // A click sends a recommendation-click event, then an object-details event, then asks the
        // view to open the session.
        keenHelper.reportRecommendationsClick(
                "schedule-session",
                sessionId,
                "schedule-session",
                clicked.id(),
                clicked.settings().featureId()
        );
        keenHelper.reportObjectDetails(
                clicked.getFeatureId(),
                clicked.type(),
                clicked.id(),
                sessionId,
                "schedule-session"
        );
        withView(new ShowSessionAction(clicked));
    }

    @Override
    public void onRecommendedSessionDiscarded(String sessionId) {
        // Discarding does not refresh the list by itself; it takes effect the next time a response
        // passes through the pipeline.
        discardedSessions.add(sessionId);
    }

    private boolean isRecommendationsEnabled() {
        Profile profile = userProfileProvider.profile();
        HubSettings settings = appSettingsProvider.getHubSettings();

        // Requires a profile and hub settings. A profile setting of "true" (any letter case) turns
        // recommendations off; any other value, including null, leaves them on.
        return profile != null
                && !Boolean.parseBoolean(profile.settings().get("disable_schedule_session_recommendations"))
                && settings != null
                && settings.showSessionRecommendations;
    }

    private boolean isRecommendationsLoaded() {
        return recommendationsObservable.getValue() != null;
    }

    private boolean isRecommendedSession(Session session, List<SessionRecommendation> sessionRecommendations) {
        for (SessionRecommendation recommendation : sessionRecommendations) {
            // The first recommendation with a matching id decides the result; a session with no
            // matching recommendation is excluded.
            if (session.id().equals(recommendation.sessionId())) {
                return !discardedSessions.contains(session.id()) &&
                        !bookmarkedSessions.contains(session.id());
            }
        }
        return false;
    }

    private List<String> getBookmarkedSessions(BriefcaseHelper briefcaseHelper) {
        // Runs synchronously in the constructor and skips hidden briefcases; toList emits exactly
        // one list, so the default is used only if nothing is emitted.
        return Observable
                .from(briefcaseHelper.getBriefcases())
                .ofType(ScheduleBriefcase.class)
                .filter(b -> !b.isBriefcaseHidden())
                .map(ScheduleBriefcase::getTargetId)
                .toList()
                .toBlocking()
                .singleOrDefault(Collections.emptyList());
    }
}
