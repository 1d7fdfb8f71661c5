package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;

import javax.inject.Inject;

/**
 * Photo gallery feature screen. Its full behaviour comes with the photo gallery job.
 */
public class PhotoGalleryFragment extends AbstractFeatureFragment {
    @Inject
    public KeenHelper keenHelper;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onFeatureLoaded(Feature feature, AppStageConfig appStageConfig) {
        // Showing the feature's items comes with the screen's job.
    }
}
