/*
 * Lists attendees for a search text and filter, with AttendeeSearchPresenter doing the loading and
 * calling back through the View methods. onViewCreated builds the adapter, which shows or hides
 * company and position according to HubSettings. It also sets up the paging scroll trigger, the
 * filter button, and a text watcher that reports and runs each search. The presenter is attached
 * in onStart and detached in onStop. onStart applies a non-empty preset filter from the params
 * once per fragment instance; otherwise it reruns the search for the current text. Choosing a
 * filter opens ATTENDEE_FILTER for a result, and onActivityResult passes the returned filter to
 * applyFilter.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.attendees.AttendeeAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeeFilter;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.chat.AttendeeSearchPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.AttendeeFilterParams;
import com.brivivel.android.app.ui.navigation.params.AttendeeFilteredListParams;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.yheriatovych.reductor.Cursor;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Attendees matching a search text and a filter (ATTENDEE_FILTERED_LIST, AttendeeFilteredListParams):
 * searches as the text changes, loads the next page at the end of the list, and opens the filter
 * screen, whose choice comes back as its result.
 */
public class AttendeeFilteredListFragment extends BaseAppFragment implements ParametrizedFragment, AppStageInjectable,
        AttendeeSearchPresenter.View {
    /**
     * Request code used when opening the filter screen and checked in onActivityResult to
     * recognise its answer.
     */
    public static final int REQUEST_FILTER = 1;

    @Inject
    public KeenHelper mKeenHelper;
    @Inject
    public FollowBookmarkController mBookmarkController;
    /**
     * Read once in onViewCreated; a null state shows both company and position.
     */
    @Inject
    public Cursor<HubSettings> hubSettingsCursor;
    @Inject
    public Cursor<AppearanceSettings.Colors> appColorsCursor;
    @Inject
    public AttendeeSearchPresenter attendeeSearchPresenter;

    public EditText searchField;
    public Button filterButton;
    public TextView emptyText;
    public View loadingMore;
    public AttendeeAdapter adapter;
    /**
     * Set the first time the preset filter is applied. Later onStart calls, such as after
     * returning from the filter screen, then run a plain search instead of putting the preset back
     * over the user's choice. It is a plain field, so a new fragment instance starts false again.
     */
    private boolean presetFilterApplied;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_attendee_filtered_list;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.search_attendees);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchField = view.findViewById(R.id.attendees_search_field);
        filterButton = view.findViewById(R.id.attendees_filter_button);
        emptyText = view.findViewById(R.id.no_content_tv);
        loadingMore = view.findViewById(R.id.progress);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);

        HubSettings hubSettings = hubSettingsCursor.getState();
        adapter = new AttendeeAdapter(getActivity(), mBookmarkController);
        // Company is hidden only when settings exist and hideProfileCompany is true; position
        // follows the same rule on the next line.
        adapter.showCompany(hubSettings == null || !hubSettings.hideProfileCompany);
        adapter.showPosition(hubSettings == null || !hubSettings.hideProfilePosition);
        // A tap opens the attendee screen, passing only the attendee's id.
        adapter.setOnItemClickListener(attendee -> contentSwitcher().switchContent(ContentTypes.ATTENDEE,
                AttendeeParams.create(attendee.id())));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Checked on every scroll event. With zero rows findLastVisibleItemPosition gives -1,
        // which passes >= -1, so the item count guard keeps an empty list from asking for a page.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView list, int dx, int dy) {
                // The presenter asks for a page only while there is a next one and none is loading.
                if (adapter.getItemCount() > 0 && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    attendeeSearchPresenter.loadMore();
                }
            }
        });

        // The presenter answers through onSelectFilter with the available and applied filters, or
        // may not answer at all.
        filterButton.setOnClickListener(v -> attendeeSearchPresenter.selectFilter());
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change to the field, including each typed character, is reported to
                // analytics and starts a search.
                mKeenHelper.reportAttendeeSearch(s.toString());
                attendeeSearchPresenter.search(s.toString(), false);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        attendeeSearchPresenter.attachView(this);
        AttendeeFilteredListParams params = extractParams(this);
        // Takes the preset branch only when it has not run yet, params exist and the preset filter
        // is non-null and non-empty; every other start searches with the text in the field.
        if (!presetFilterApplied && params != null && params.attendeeFilter() != null && !params.attendeeFilter().isEmpty()) {
            presetFilterApplied = true;
            attendeeSearchPresenter.applyFilter(params.attendeeFilter());
        } else {
            // After a view restore the field may already hold text, so this search uses it rather
            // than an empty query.
            attendeeSearchPresenter.search(searchField.getText().toString(), false);
        }
    }

    @Override
    public void onStop() {
        // Detached before super.onStop, so presenter callbacks do not reach this view while it is
        // stopped.
        attendeeSearchPresenter.detachView();
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, another request code or a missing intent leaves the current filter
        // untouched.
        if (requestCode == REQUEST_FILTER && resultCode == Activity.RESULT_OK && data != null) {
            AttendeeFilter filter = data.getParcelableExtra("filter");
            attendeeSearchPresenter.applyFilter(filter);
        }
    }

    // AttendeeSearchPresenter.View

    @Override
    public void onAttendeesLoaded(List<Attendee> attendees, int totalCount, boolean showHeaders) {
        // Each load replaces the whole list with the attendees given, including pages added by
        // loadMore.
        adapter.setItems(attendees);
        // The placeholder is chosen from the result size together with the current search text.
        Utils.setEmptyPlaceholderForSearch(attendees.size(), searchField.getText(), emptyText);
    }

    @Override
    public void onAttendeesLoadingError(Throwable error) {
        Timber.d(error, "Attendee loading error");
        Utils.showAlert(getActivity(), getString(R.string.unknown_error));
    }

    @Override
    public void onAttendeesLoading(boolean loading) {
        // This method and onAttendeesLoadingMore share one progress view, so whichever call comes
        // last decides. Example: a false here hides the indicator even if a page load reported
        // true earlier.
        loadingMore.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAttendeesLoadingMore(boolean loading) {
        loadingMore.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFilteringEnabled(boolean enabled) {
        // The button appears only when the presenter reports that filtering is available.
        filterButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFilterApplied(AttendeeFilter appliedFilter) {
        // Example: 2 applied filters → the filter label followed by " (2)"; 0 → the label alone.
        int count = appliedFilter.appliedFiltersCount();
        filterButton.setText(count > 0 ? getString(R.string.attendees_filter) + " (" + count + ")"
                : getString(R.string.attendees_filter));
    }

    @Override
    public void onSelectFilter(AttendeeAvailableFilters availableFilters, AttendeeFilter appliedFilter) {
        // Opens the filter screen with the current choice and the possible values; its answer
        // returns through onActivityResult under REQUEST_FILTER.
        contentSwitcher().switchContentForResult(ContentTypes.ATTENDEE_FILTER,
                AttendeeFilterParams.create(appliedFilter, availableFilters), REQUEST_FILTER);
    }
}
