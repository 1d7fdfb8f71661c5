/*
 * Base for fragments that host a search view of type T, found in onViewCreated by the id from
 * getSearchViewId. Typed and submitted queries go into mQuerySubject and reach subscribers through
 * searchObs with repeats dropped. Open and close events go into mSearchStateSubject; they are
 * split into expand and close streams and, when the activity implements SearchStateObserver,
 * passed to it as booleans. In onPrepareOptionsMenu, type decides whether search sits in the menu,
 * opens at once with its back button closing the fragment, or stays hidden. Menu work is skipped
 * while searchView is still null.
 */
package com.brivivel.android.app.fragments.base;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.widget.search.OnSearchAppearanceListener;
import com.brivivel.android.app.widget.search.OnSearchQueryListener;
import com.brivivel.android.app.widget.search.SearchView;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public abstract class AbstractSearchableFragment<T extends SearchView> extends BaseAppFragment {

    /**
     * Starts with the empty string, so each new subscriber gets a current query at once.
     */
    public final BehaviorSubject<String> mQuerySubject = BehaviorSubject.create("");
    public final Observable<String> searchObs =
            mQuerySubject.asObservable()
                    .distinctUntilChanged();


    public enum SearchState {
        EXPANDED, COLLAPSED
    }

    /**
     * A PublishSubject: subscribers see only states sent after they subscribe.
     */
    public final PublishSubject<SearchState> mSearchStateSubject = PublishSubject.create();

    /**
     * Duplicates are dropped before filtering. For EXPANDED, EXPANDED, COLLAPSED, COLLAPSED this
     * stream emits once and the expand stream emits once.
     */
    public final Observable<Void> mSearchClosedObservable =
            mSearchStateSubject
                    .asObservable()
                    .distinctUntilChanged()
                    .filter(searchState -> searchState.equals(SearchState.COLLAPSED))
                    .map(AbstractSearchableFragment::collapsedToVoid);

    public final Observable<Void> mSearchExpandObservable =
            mSearchStateSubject
                    .asObservable()
                    .distinctUntilChanged()
                    .filter(searchState -> searchState.equals(SearchState.EXPANDED))
                    .map(AbstractSearchableFragment::expandedToVoid);

    public enum SearchType {
        MENU,
        STANDALONE,
        NONE
    }

    public T searchView;

    /**
     * STANDALONE by default, so the search opens as soon as the menu is prepared.
     */
    public SearchType type = SearchType.STANDALONE;

    /**
     * These maps turn a state into a bare Void signal; the value is always null.
     */
    public static Void collapsedToVoid(final SearchState searchState) {
        return null;
    }

    public static Void expandedToVoid(final SearchState searchState) {
        return null;
    }

    public interface SearchStateObserver {
        Subscription observeSearchStateUpdates(Observable<Boolean> searchStateObservable);
    }

    /**
     * Obtained from the activity in onViewCreated and ended in onDestroyView.
     */
    public Subscription activitySubsciption;

    public abstract int getSearchViewId();

    @Override
    public final boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    public void openSearch(T searchView) {
        // The keyboard is set to show before the search view opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        searchView.openSearchView(false, true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The search item is inflated only when a search view exists; the icons are tinted in
        // either case.
        withSearchView(tSearchView -> inflater.inflate(R.menu.menu_search_new, menu));
        MenuTint.colorIcons(getActivity(), menu, getBaseActivity().getAppColors().foreground());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // COLLAPSED is sent before the activity subscription ends, so the activity still receives
        // the closed state for this view.
        mSearchStateSubject.onNext(SearchState.COLLAPSED);

        if (activitySubsciption != null && !activitySubsciption.isUnsubscribed()) {
            activitySubsciption.unsubscribe();
        }
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);

        withSearchView(searchView1 -> {
            final MenuItem searchItem = menu.findItem(R.id.action_search);
            switch (type) {
                case MENU:
                    searchItem.setVisible(true);
                    searchView1.anchorToMenuItem(getActivity(), searchItem);
                    break;
                case STANDALONE:
                    searchItem.setVisible(false);
                    searchView1.setBackButtonListener(view -> {
                        closeFragment();
                    });
                    // This runs on every menu preparation, so each one sends EXPANDED again and
                    // reopens the search.
                    mSearchStateSubject.onNext(SearchState.EXPANDED);
                    openSearch(searchView1);
                    break;
                default:
                    searchItem.setVisible(false);
                    break;
            }
            // Runs for every type, replacing the listeners each time the menu is prepared.
            setupSearchView(searchView1);
        });
    }

    @Override
    public void onViewCreated(final View view,
                              final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unchecked cast to T; it is null if the layout has no view with that id.
        searchView = (T) view.findViewById(getSearchViewId());

        if (getActivity() instanceof SearchStateObserver) {
            // EXPANDED maps to true and COLLAPSED to false.
            activitySubsciption = ((SearchStateObserver) getActivity())
                    .observeSearchStateUpdates(mSearchStateSubject
                            .map(searchState -> searchState == SearchState.EXPANDED));
        }
    }

    public void setupSearchView(final T searchView1) {
        searchView1.setAppearanceListener(new OnSearchAppearanceListener() {
            @Override
            public void onSearchOpened() {
                mSearchStateSubject.onNext(SearchState.EXPANDED);
            }

            @Override
            public void onSearchClosed() {
                mSearchStateSubject.onNext(SearchState.COLLAPSED);
            }
        });

        searchView1.setQueryListener(new OnSearchQueryListener() {
            @Override
            public void onStartSearch(final String query) {
                // A submit also hides the keyboard; both paths push the text, and searchObs drops
                // it if it equals the last value, as when submitting text that was already typed.
                searchView1.hideKeyboard();
                mQuerySubject.onNext(query);
            }

            @Override
            public void onSearchQueryChanged(String newQuery) {
                mQuerySubject.onNext(newQuery);
            }
        });
    }

    public CharSequence getSearchPhrase() {
        return searchView.getSearchPhrase();
    }

    public void withSearchView(Action1<T> action) {
        if (searchView != null) {
            action.call(searchView);
        }
    }

    public void setSearchType(final SearchType type) {
        // Only a real change rebuilds the menu, which runs onPrepareOptionsMenu again with the new
        // type.
        if (this.type != type) {
            this.type = type;

            getActivity().invalidateOptionsMenu();
        }
    }
}
