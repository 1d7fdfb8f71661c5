/*
 * List form of the guide dashboard. It uses the same features layout as the grid form, a vertical
 * LinearLayoutManager and the feature row item layout, and fills the list through
 * GuideDashboardFragment.showFeatures. It also follows the appearance state, so each new state
 * repaints the recycler background with that state's background color.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Guide dashboard laid out as a list of feature rows (in a GuideDashboardFragment), on the app's
 * background color.
 */
public class GuideDashboardListFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject
    public Cursor<AppearanceSettings.State> appearanceCursor;
    @Inject
    public AppConfigsProvider configProvider;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_guide_dashboard_features;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        GuideDashboardFragment.showFeatures(this, configProvider, recyclerView, R.layout.adapter_item_navigatioin_feature);
        // The subscription goes into the inherited removeOnDestroyView collection because it
        // captures this view's recyclerView. observeOn moves each state to the main thread before
        // it touches the view.
        removeOnDestroyView.add(RxUtils.asObservable(appearanceCursor)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> recyclerView.setBackgroundColor(state.colors().background())));
    }
}
