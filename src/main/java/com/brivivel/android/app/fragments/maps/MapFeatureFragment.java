/*
 * Shows one maps feature, found by the feature id argument, as a two-page pager. Until the config
 * stream yields an app config whose lookup for that id is a MapsFeature, only the progress state
 * shows. That feature is stored once, and the pager adapter is then installed with the list page
 * in front. The adapter builds both pages from the stored feature. The filter menu item builds a
 * group dialog from the same places, and its OK button hands the checked groups and a copy of the
 * places to MapsFilteredListFragment.
 */
package com.brivivel.android.app.fragments.maps;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.MapListFragment;
import com.brivivel.android.app.fragments.guide.PlacesFilterData;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragment;
import com.brivivel.android.app.model.features.guide.MapsFeature;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.NonSwipeableViewPager;
import com.brivivel.android.app.widget.ProgressLayout;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Maps feature screen: a pager with the map of the feature's places (page 0) and their list (page
 * 1), switched by the map and list buttons; the menu's filter picks the places' groups to list.
 */
public class MapFeatureFragment extends BaseAppFragment implements AppStageInjectable {
    /**
     * These views and the two injected cursors are read directly in onViewCreated, so they must be
     * set by then.
     */
    public View bottomNavigationContainer;
    public NonSwipeableViewPager mPager;
    public TextView mMapButton;
    public TextView mListButton;

    @Inject
    public Cursor<AppConfigs.State> configCursor;
    @Inject
    public Cursor<AppearanceSettings.Colors> colorsCursor;

    /**
     * Stays null until the config subscription finds the feature. The subscription's filter and
     * onOptionsItemSelected both treat null as not loaded yet.
     */
    public MapsFeature feature;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_map_feature;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the filter item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ProgressLayout progressLayout = view.findViewById(R.id.progress_layout);
        // Progress stays up until the subscription below has a feature to show.
        progressLayout.switchState(ProgressLayout.State.PROGRESS);
        bottomNavigationContainer.setBackgroundColor(colorsCursor.getState().background());
        String featureId = requireArguments().getString(AbstractFeatureFragment.ARG_FEATURE_ID);
        // Each config state passes only while a config exists and no feature is set. A lookup that
        // is not a MapsFeature, null included since instanceof is false on null, is dropped and
        // the stream waits for the next state. first() ends the stream after one match, and the
        // result arrives on the main thread because it touches views.
        removeOnDestroyView.add(RxUtils.asObservable(configCursor)
                .filter(state -> state.appConfig() != null && feature == null)
                .map(state -> state.appConfig().data().getFeatureById(featureId))
                .filter(found -> found instanceof MapsFeature)
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(found -> {
                    feature = (MapsFeature) found;
                    mPager.setAdapter(new PagesAdapter());
                    // Opens on the list page (index 1) rather than the map.
                    mPager.setCurrentItem(1);
                    progressLayout.switchState(ProgressLayout.State.CONTENT);
                }));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Its id is the one onOptionsItemSelected matches on.
        menu.add(Menu.NONE, R.id.media_action_filter, Menu.NONE, R.string.media_filter)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    /**
     * The filter lists the places' groups; the places of the groups checked open in their own list.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Other items, and the filter pressed before the feature has loaded, go to the default
        // handling.
        if (item.getItemId() != R.id.media_action_filter || feature == null) {
            return super.onOptionsItemSelected(item);
        }
        // A LinkedHashSet keeps the order in which groups are first seen and drops repeats, and an
        // empty groupId is listed as "id_uncategorized". Example: places with groups "a", "", "a",
        // "b" give names ["a", "id_uncategorized", "b"].
        LinkedHashSet<String> groups = new LinkedHashSet<>();
        for (Place place : feature.places()) {
            groups.add(place.groupId().isEmpty() ? "id_uncategorized" : place.groupId());
        }
        String[] names = groups.toArray(new String[0]);
        // Starts empty, and the null checked array below opens every box unchecked. Each toggle
        // adds or removes that name, so OK with nothing checked passes an empty filter.
        PlacesFilterData filter = new PlacesFilterData();
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.media_filter)
                .setMultiChoiceItems(names, null, (dialog, which, checked) -> {
                    if (checked) {
                        filter.getFilteredGroups().add(names[which]);
                    } else {
                        filter.getFilteredGroups().remove(names[which]);
                    }
                })
                .setPositiveButton(android.R.string.ok, (dialog, which) -> getBaseActivity().switchContent(
                        MapsFilteredListFragment.newInstance(feature.id(), places(), filter)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        return true;
    }

    /**
     * Returns a new ArrayList on each call, so each page or filter screen gets its own list.
     */
    public ArrayList<Place> places() {
        return new ArrayList<>(feature.places());
    }

    /**
     * Page 0 is the map with a marker for each place, page 1 the list.
     */
    public class PagesAdapter extends FragmentPagerAdapter {
        PagesAdapter() {
            // Only the page on screen is resumed; the other stays at started.
            super(getChildFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 1 is the list; any other position builds the map.
            if (position == 1) {
                return MapListFragment.newInstance(feature.id(), places());
            }
            SupportMapFragment map = SupportMapFragment.newInstance();
            List<Place> places = feature.places();
            // Markers are added only once the map is ready. The camera is moved to the first
            // place, and with no places it stays where the map starts.
            map.getMapAsync(googleMap -> {
                for (Place place : places) {
                    googleMap.addMarker(new MarkerOptions().position(new LatLng(place.lat(), place.lng()))
                            .title(place.name()));
                }
                if (!places.isEmpty()) {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(places.get(0).lat(), places.get(0).lng())));
                }
            });
            return map;
        }
    }
}
