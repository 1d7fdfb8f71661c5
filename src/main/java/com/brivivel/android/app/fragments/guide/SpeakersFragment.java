package com.brivivel.android.app.fragments.guide;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.futuremind.recyclerviewfastscroll.FastScroller;

import javax.inject.Inject;

/**
 * Feature screen listing the speakers. Its full behaviour comes with the speakers job.
 */
public class SpeakersFragment extends AbstractFeatureFragment {
    public RecyclerView mRecyclerView;
    public FastScroller fastScroller;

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
