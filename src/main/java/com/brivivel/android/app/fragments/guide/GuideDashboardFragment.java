/*
 * Acts as a host whose only content is one child dashboard, grid or list, chosen from the
 * appearance cursor. Children call the static showFeatures, which builds a FeaturesAdapter and
 * feeds it the config's features. A tile tap goes back to this parent through
 * requireParentFragment and openFeature. openFeature then forwards the feature to the navigation
 * drawer's presenter.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.navigation.FeatureViewHolder;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.slidingmenu.NavigationFragment;
import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Home dashboard of an event's guide: the features of the app stage config as tiles, in a grid
 * (GuideDashboardGridFragment), or in a list (GuideDashboardListFragment) when the app's appearance
 * says Appearance.DASHBOARD_LIST. A tile opens its feature as its entry in the drawer does.
 */
public class GuideDashboardFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject
    public AppConfigsProvider appConfigsProvider;
    @Inject
    public Cursor<AppearanceSettings.State> appearanceCursor;
    @Inject
    public KeenHelper keenHelper;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_guide_dashboard;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null appearance counts as grid. distinctUntilChanged swaps the child only when the
        // mode flips. Example: two states that are not DASHBOARD_LIST and then one that is map to
        // false, false, true; only false and true pass, so there are two replace transactions. The
        // second one swaps the grid for the list.
        removeOnDestroyView.add(RxUtils.asObservable(appearanceCursor)
                .map(state -> state.appearance() != null && Appearance.DASHBOARD_LIST.equals(state.appearance().dashboard()))
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> getChildFragmentManager().beginTransaction()
                        .replace(R.id.guide_dashboard_container,
                                list ? new GuideDashboardListFragment() : new GuideDashboardGridFragment())
                        .commit()));
    }

    /**
     * Opens the feature through the drawer's navigation, as a tap on its drawer entry does.
     */
    public void openFeature(Feature feature) {
        // The drawer is looked up in the activity's fragment manager, not this fragment's.
        Fragment drawer = requireActivity().getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
        // With no drawer, or one that isn't a NavigationFragment, the tap does nothing and nothing
        // is reported.
        if (drawer instanceof NavigationFragment) {
            keenHelper.reportFeature(feature, null, "dashboard");
            ((NavigationFragment) drawer).navigationPresenter.onFeatureSelected(feature);
        }
    }

    /**
     * Shows the features of the stage's config in the child's recycler view, as tiles of the given
     * layout, each opening its feature.
     */
    public static FeaturesAdapter showFeatures(BaseAppFragment child, AppConfigsProvider configProvider,
                                               RecyclerView recyclerView, int tileLayout) {
        // The click casts the child's parent to GuideDashboardFragment. requireParentFragment
        // throws IllegalStateException when the child has no parent, and any other parent type
        // fails the cast.
        FeaturesAdapter adapter = new FeaturesAdapter(tileLayout,
                feature -> ((GuideDashboardFragment) child.requireParentFragment()).openFeature(feature));
        recyclerView.setAdapter(adapter);
        // The subscription belongs to the child's view, not the parent's. Config with null data
        // maps to an empty list, which clears the tiles. An error is only logged, and in Rx it
        // ends the subscription, so no further updates arrive.
        child.removeOnDestroyView.add(configProvider.appStageConfigUpdates()
                .map(config -> config.data() == null ? Collections.<Feature>emptyList() : config.data().features())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::setFeatures, error -> Log.e("GuideDashboard", "Can't load features", error)));
        return adapter;
    }

    /**
     * Feature tiles: the feature's icon and name.
     */
    public static class FeaturesAdapter extends RecyclerView.Adapter<FeatureViewHolder> {
        public final int tileLayout;
        public final Action1<Feature> clickAction;
        /**
         * Starts empty, so no tiles show before the first config arrives.
         */
        public List<Feature> features = new ArrayList<>();

        public FeaturesAdapter(int tileLayout, Action1<Feature> clickAction) {
            this.tileLayout = tileLayout;
            this.clickAction = clickAction;
        }

        public void setFeatures(List<Feature> features) {
            // The list is copied, so later changes to the caller's list reach the tiles only
            // through another setFeatures.
            this.features = new ArrayList<>(features);
            notifyDataSetChanged();
        }

        @Override
        public FeatureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FeatureViewHolder(LayoutInflater.from(parent.getContext()).inflate(tileLayout, parent, false));
        }

        @Override
        public void onBindViewHolder(FeatureViewHolder holder, int position) {
            Feature feature = features.get(position);
            holder.onBindData(feature);
            // Holders are recycled, so the listener is set on every bind to capture the feature at
            // this position.
            holder.itemView.setOnClickListener(v -> clickAction.call(feature));
        }

        @Override
        public int getItemCount() {
            return features.size();
        }
    }
}
