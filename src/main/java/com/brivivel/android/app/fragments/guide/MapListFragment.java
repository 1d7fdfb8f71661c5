/*
 * Shows the places from the ARG_PLACES argument as a vertical list, keeping only those that
 * filterData() accepts; subclasses can override filterData to narrow the list. A PlaceDelegate
 * inside an AdapterDelegatesManager draws the rows, and an inline RecyclerView adapter wraps them
 * over the filtered list. That list is built once per view and changes only when the view is
 * created again. Tapping a place reports it to analytics and opens it as PLACE content, and the
 * favorites button opens the favorites of the feature id stored under ARG_FEATURE_ID.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.PlaceDelegate;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.PlaceParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.github.clans.fab.FloatingActionButton;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * List of a maps feature's places (ARG_PLACES), those that filterData() lets through; a tap opens
 * the place, the fab the favorites.
 */
public class MapListFragment extends BaseAppFragment implements AppStageInjectable {
    /**
     * Bundle key of the parcelable place list: withArgs writes it and onViewCreated reads it.
     */
    public static final String ARG_PLACES = "places";

    public RecyclerView mRecyclerView;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public View mNoContentTextView;
    public FloatingActionButton mFab;
    /**
     * Applied as the fab's normal color in onViewCreated; it stays 0 unless something sets it
     * before then.
     */
    public int mFabColor;

    @Inject
    public KeenHelper mKeenHelper;
    @Inject
    public FollowBookmarkController mBookmarkController;

    /**
     * Builds a plain MapListFragment; subclasses can call withArgs to set the same arguments on
     * their own type.
     */
    public static MapListFragment newInstance(String featureId, ArrayList<Place> places) {
        return withArgs(new MapListFragment(), featureId, places);
    }

    /**
     * Gives the fragment the feature id and its places as arguments.
     */
    protected static <F extends MapListFragment> F withArgs(F fragment, String featureId, ArrayList<Place> places) {
        // The capacity is only a sizing hint for the bundle; two entries are stored.
        Bundle args = new Bundle(3);
        args.putString(AbstractFeatureFragment.ARG_FEATURE_ID, featureId);
        args.putParcelableArrayList(ARG_PLACES, places);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_map_list;
    }

    /**
     * The filter the places pass; null lists them all.
     */
    public PlacesFilterData filterData() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<Place> places = new ArrayList<>();
        // requireArguments throws when no arguments were set, so the fragment has to be built
        // through newInstance or withArgs. A bundle without ARG_PLACES gives a null list, and the
        // loop then fails.
        for (Place place : requireArguments().<Place>getParcelableArrayList(ARG_PLACES)) {
            // filterData() is called anew for each place. With the base null filter every place is
            // kept, so 5 places in give 5 rows.
            if (filterData() == null || filterData().check(place)) {
                places.add(place);
            }
        }
        PlaceDelegate delegate = PlaceDelegate.create(requireContext(), mBookmarkController, true);
        delegate.setClickListener(item -> {
            Place place = (Place) item;
            mKeenHelper.reportObjectDetails(place.featureId(), "place", place.id(), place.featureId(), "feature");
            contentSwitcher().switchContent(ContentTypes.PLACE, PlaceParams.create(place));
        });
        AdapterDelegatesManager<Object> delegates = new AdapterDelegatesManager<>();
        delegates.addDelegate(delegate);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Every delegate call gets the same filtered list, so a position in the manager is the
        // same row as in the recycler.
        mRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return places.size();
            }

            @Override
            public int getItemViewType(int position) {
                return delegates.getItemViewType(places, position);
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull android.view.ViewGroup parent, int viewType) {
                return delegates.onCreateViewHolder(parent, viewType);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                delegates.onBindViewHolder(places, position, holder);
            }
        });
        // Pull to refresh is off because the list comes only from the arguments.
        mSwipeRefreshLayout.setEnabled(false);
        // The empty text shows only when no place is left, for example when none of 4 places
        // passes check.
        mNoContentTextView.setVisibility(places.isEmpty() ? View.VISIBLE : View.GONE);
        mFab.setColorNormal(mFabColor);
    }

    /**
     * Bound to the favorites button: the favorites of this feature.
     */
    public void onFavoritesClick() {
        // The feature id is read from the arguments, the same value that withArgs stored.
        getBaseActivity().switchContent(FavoritesNotesPagerFragment.newInstance(getBaseActivity(),
                requireArguments().getString(AbstractFeatureFragment.ARG_FEATURE_ID)));
    }
}
