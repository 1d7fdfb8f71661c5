/*
 * Runs a text search as the user types and reports results, empty results or errors to the view,
 * and streams the app colors to it. attach must run before observeQueryUpdates, because it creates
 * the SerialSubscription that holds the query pipeline. Queries are debounced by 200 ms. switchMap
 * then drops an unfinished search whenever a newer query arrives, so only the latest query's
 * results reach the view.
 */
package com.brivivel.android.app.mvp.search;

import android.text.TextUtils;
import android.util.Pair;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.utils.SearchEngine;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

public class GlobalSearchPresenterImpl extends BasePresenter<GlobalSearchPresenter.View>
        implements GlobalSearchPresenter {

    public final SearchEngine searchEngine;
    public final Cursor<AppearanceSettings.Colors> appColorsCursor;

    public SerialSubscription innerSubscription;

    public GlobalSearchPresenterImpl(Cursor<AppearanceSettings.Colors> appColorsCursor, SearchEngine searchEngine) {
        this.appColorsCursor = appColorsCursor;
        this.searchEngine = searchEngine;
    }

    @Override
    public void attach(GlobalSearchPresenter.View view, CompositeSubscription subs) {
        // A SerialSubscription unsubscribes its previous content when set again, so a new
        // observeQueryUpdates call replaces the old pipeline. Adding it to subs ends the search
        // together with the attachment.
        subs.add(innerSubscription = new SerialSubscription());
        subs.add(RxUtils.asObservable(appColorsCursor)
                .subscribe(view::setAppColors));
        // The engine is handed to the view as is, even when it is null.
        view.onSearchEngineCreated(searchEngine);
    }

    @Override
    public void observeQueryUpdates(Observable<String> updatesObs) {
        // With no engine, query updates are ignored, and the view gets no progress or result
        // callbacks.
        if (searchEngine != null) {
            // Typing "c", "ca", "cat" with under 200 ms between keys produces a single search for
            // "cat".
            innerSubscription.set(
                    updatesObs
                            .debounce(200, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .switchMap(query -> {
                                        // An empty or null query skips the engine. It emits an
                                        // empty list paired with the query, so the subscriber
                                        // takes the onSearchEmpty branch.
                                        if (TextUtils.isEmpty(query)) {
                                            return Observable.just(Pair.create(Collections.emptyList(), query));
                                        } else {
                                            // Progress is shown only for real searches. It runs on
                                            // the main thread because the observeOn above
                                            // switchMap puts it there.
                                            withView(View::showProgress);
                                            // The engine gets the lower-cased text. The pair keeps
                                            // the query as typed, so onSearchEmpty shows the
                                            // user's own text.
                                            return searchEngine.newSearch(query.toLowerCase())
                                                    .map(results -> Pair.create(results, query));
                                        }
                                    }
                            )
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(pair -> {
                                        // Null and empty result lists both count as empty. For
                                        // example, no match for "xyz" calls onSearchEmpty("xyz").
                                        if (pair.first != null && !pair.first.isEmpty()) {
                                            withView(v -> v.onSearchResult(pair.first));
                                        } else {
                                            withView(v -> v.onSearchEmpty(pair.second));
                                        }
                                    },
                                    error -> {
                                        // An error ends the pipeline. Later typing is not searched
                                        // until observeQueryUpdates is called again.
                                        withView(v -> v.onSearchError(error));
                                    }));
        }
    }
}
