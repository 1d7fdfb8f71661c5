package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import javax.inject.Inject;

/**
 * Feature screen listing the exhibitors. Its full behaviour comes with the exhibitors job.
 */
public class ExhibitorsFragment extends AbstractFeatureFragment {
    @Inject
    public FollowBookmarkController mBookmarkController;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onFeatureLoaded(Feature feature, AppStageConfig appStageConfig) {
        // Showing the feature's items comes with the screen's job.
    }
}
