/*
 * Static setters that assign the three injected fields of a SponsoredPostsFragment: the
 * TimeLineAgregator, whose config provider feeds the targeting, the sponsor ads dataset, and the
 * analytics helper used for view and tap reports. Each setter writes straight to its public field.
 * The private constructor keeps the class from being instantiated.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;

/**
 * Sets the fields of a SponsoredPostsFragment that the app stage component injects.
 */
public final class SponsoredPostsFragment_MembersInjector {
    private SponsoredPostsFragment_MembersInjector() {
    }

    public static void injectTimeLineAgregator(SponsoredPostsFragment instance, TimeLineAgregator timeLineAgregator) {
        instance.timeLineAgregator = timeLineAgregator;
    }

    public static void injectSponsorAdsReactiveDataset(SponsoredPostsFragment instance, SponsorAdsReactiveDataset sponsorAdsReactiveDataset) {
        instance.sponsorAdsReactiveDataset = sponsorAdsReactiveDataset;
    }

    public static void injectKeenHelper(SponsoredPostsFragment instance, KeenHelper keenHelper) {
        instance.keenHelper = keenHelper;
    }
}
