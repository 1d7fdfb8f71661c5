/*
 * A MapListFragment whose filter comes from its arguments. newInstance fills the base arguments
 * through withArgs and adds the PlacesFilterData under ARG_FILTER, and filterData reads it back.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.guide.MapListFragment;
import com.brivivel.android.app.fragments.guide.PlacesFilterData;
import com.brivivel.android.app.model.features.items.Place;

import java.util.ArrayList;

/**
 * Places matching a filter (ARG_FILTER): the map list of the groups picked.
 */
public class MapsFilteredListFragment extends MapListFragment {
    public static final String ARG_FILTER = "filter";

    public static MapsFilteredListFragment newInstance(String featureId, ArrayList<Place> places, PlacesFilterData filter) {
        MapsFilteredListFragment fragment = withArgs(new MapsFilteredListFragment(), featureId, places);
        // Adds the filter to the same arguments bundle that withArgs filled, next to the feature
        // id and places.
        fragment.getArguments().putParcelable(ARG_FILTER, filter);
        return fragment;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public PlacesFilterData filterData() {
        // Read from the arguments on each call rather than cached in a field.
        return requireArguments().getParcelable(ARG_FILTER);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.media_filter);
    }
}
