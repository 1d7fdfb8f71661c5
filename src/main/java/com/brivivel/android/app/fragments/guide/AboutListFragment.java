package com.brivivel.android.app.fragments.guide;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;

/**
 * Feature screen listing the about sections. Its full behaviour comes with the about-section job.
 */
public class AboutListFragment extends AbstractFeatureFragment {
    public RecyclerView mRecyclerView;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onFeatureLoaded(Feature feature, AppStageConfig appStageConfig) {
        // Showing the feature's items comes with the screen's job.
    }
}
