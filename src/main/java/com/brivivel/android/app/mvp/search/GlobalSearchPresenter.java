/*
 * Covers global search. The view hands the presenter an Observable of query strings. The presenter
 * answers with app colors, a SearchEngine, progress, results as an untyped List<?>, an empty
 * notice naming the query, or an error.
 */
package com.brivivel.android.app.mvp.search;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.Presenter;
import com.brivivel.android.app.utils.SearchEngine;

import java.util.List;

import rx.Observable;

public interface GlobalSearchPresenter extends Presenter<GlobalSearchPresenter.View> {

    interface View {
        void setAppColors(AppearanceSettings.Colors colors);
        void onSearchEngineCreated(SearchEngine searchEngine);
        void showProgress();
        void onSearchResult(List<?> results);
        void onSearchEmpty(String query);
        void onSearchError(Throwable error);
    }

    void observeQueryUpdates(Observable<String> updatesObs);
}
