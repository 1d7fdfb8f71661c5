package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.utils.AppStageInjectable;

import javax.inject.Inject;

/**
 * Sponsored posts and offers that target one item (opened from a details screen's posts bar).
 * Its full behaviour comes with the sponsors job.
 */
public class SponsoredPostsFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject
    public TimeLineAgregator timeLineAgregator;
    @Inject
    public SponsorAdsReactiveDataset sponsorAdsReactiveDataset;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    /**
     * Arguments key of the id of the item the posts target.
     */
    public static final String ARG_TARGET_ID = "target_id";

    public static SponsoredPostsFragment newInstance(String targetId) {
        Bundle args = new Bundle(1);
        args.putString(ARG_TARGET_ID, targetId);
        SponsoredPostsFragment fragment = new SponsoredPostsFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
