/*
 * Global search screen. In onStart the presenter is attached and given searchObs, the query stream
 * from the base class; it answers through showProgress and the onSearch callbacks, which switch
 * between the progress wheel, the empty text and the result list. A tapped result is routed by its
 * runtime class to session, place, attendee or guide-item details through the content switcher.
 * Views are bound in onViewCreated, before the presenter is attached and can call back.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.SearchAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.FeatureListBottomSheet;
import com.brivivel.android.app.fragments.base.AbstractSearchableFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenter;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenterImpl;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.ui.navigation.params.PlaceParams;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.SearchEngine;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.brivivel.android.app.widget.search.SearchView;
import com.yheriatovych.reductor.Cursor;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Global search (SEARCH): the event's sessions (also by their tag), speakers, exhibitors,
 * sponsors, places, about sections and attendees that match the typed query; a result opens its
 * details.
 */
public class SearchFragment extends AbstractSearchableFragment<SearchView>
        implements AppStageInjectable, GlobalSearchPresenter.View {

    /**
     * Attached only between onStart and onStop, so its callbacks reach a started fragment.
     */
    @Inject
    GlobalSearchPresenterImpl globalSearchPresenter;

    @Inject
    KeenHelper keenHelper;

    @Inject
    Cursor<HubSettings> hubSettingsCursor;

    @Inject
    AppConfigsProvider appConfigsProvider;

    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public MaterialProgressView progressWheel;
    public SearchAdapter adapter;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_search;
    }

    @Override
    public int getSearchViewId() {
        return R.id.search_view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = view.findViewById(R.id.toolbar);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyText = view.findViewById(R.id.empty_text);
        progressWheel = view.findViewById(R.id.progress_wheel);
        // The layout's toolbar becomes the activity's action bar; setAppColors later sets its
        // background colour.
        getBaseActivity().setSupportActionBar(toolbar);
        adapter = new SearchAdapter(getActivity());
        // Every tapped item goes to openResult, whatever its class.
        adapter.setOnItemClickListener(this::openResult);
        recyclerView.setAdapter(adapter);
        // Hidden until the presenter reports a search in progress.
        progressWheel.hide();
    }

    @Override
    public void onStart() {
        super.onStart();
        globalSearchPresenter.attachView(this);
        // Query updates are observed only after attaching, so results find an attached view.
        globalSearchPresenter.observeQueryUpdates(searchObs);
    }

    @Override
    public void onStop() {
        globalSearchPresenter.detachView();
        super.onStop();
    }

    public void openResult(Object item) {
        // Checked in this order; the first match wins, and an item of any other class is ignored.
        if (item instanceof Session) {
            contentSwitcher().switchContent(ContentTypes.SESSION, SessionParams.create((Session) item));
        } else if (item instanceof Place) {
            contentSwitcher().switchContent(ContentTypes.PLACE, PlaceParams.create((Place) item));
        } else if (item instanceof Attendee) {
            // Only the attendee's id is passed on.
            contentSwitcher().switchContent(ContentTypes.ATTENDEE, AttendeeParams.create(((Attendee) item).id()));
        } else if (item instanceof GuideItem) {
            // Any other GuideItem opens through FeatureListBottomSheet.openItem with this
            // fragment's switcher.
            FeatureListBottomSheet.openItem(contentSwitcher(), (GuideItem) item);
        }
    }

    @Override
    public void setAppColors(AppearanceSettings.Colors colors) {
        toolbar.setBackgroundColor(colors.background());
    }

    @Override
    public void onSearchEngineCreated(SearchEngine searchEngine) {
        // the engine comes injected with the presenter: nothing to set up here
    }

    @Override
    public void showProgress() {
        progressWheel.show();
        // A no-results or error message from an earlier search is hidden while searching.
        emptyText.setVisibility(View.GONE);
    }

    @Override
    public void onSearchResult(List<?> results) {
        progressWheel.hide();
        emptyText.setVisibility(View.GONE);
        adapter.setItems(results);
        // Reported on each result delivery; String.valueOf turns a null phrase into the text
        // "null".
        keenHelper.reportAppSearch(String.valueOf(getSearchPhrase()));
    }

    @Override
    public void onSearchEmpty(String query) {
        progressWheel.hide();
        adapter.setItems(Collections.emptyList());
        emptyText.setText(getString(R.string.no_results_found_for_s, query));
        // The text is set even for an empty query but then hidden, so a cleared box shows a blank
        // list rather than a no-results message.
        emptyText.setVisibility(query == null || query.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSearchError(Throwable error) {
        progressWheel.hide();
        // The adapter is not cleared here, so earlier results stay listed under the message.
        emptyText.setText(R.string.search_failed);
        emptyText.setVisibility(View.VISIBLE);
    }
}
