/*
 * Grid form of the guide dashboard. After the app stage component injects it, it inflates the
 * shared features layout and puts a three-column GridLayoutManager on the recycler view. It then
 * hands the recycler to GuideDashboardFragment.showFeatures with the tile item layout, which fills
 * it.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.utils.AppStageInjectable;

import javax.inject.Inject;

/**
 * Guide dashboard laid out as a grid of feature tiles, three to a row (in a GuideDashboardFragment).
 */
public class GuideDashboardGridFragment extends BaseAppFragment implements AppStageInjectable {
    /**
     * Span count of the grid, so it decides how many tiles share a row; for example, 7 features
     * fill rows of 3, 3 and 1.
     */
    public static final int COLUMNS = 3;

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
        recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), COLUMNS));
        // The list form calls the same helper with the same layout resource, so the two forms
        // differ only in the layout manager and the item layout passed here.
        GuideDashboardFragment.showFeatures(this, configProvider, recyclerView, R.layout.adapter_item_guide_tile);
    }
}
