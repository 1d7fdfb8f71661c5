/*
 * Shows the sponsored posts aimed at one item, named by the target id in the arguments, and keeps
 * them current. onViewCreated combines the latest ads with the latest app stage config and runs
 * each pair through targeting. The result is delivered on the main thread to the adapter, and the
 * subscription is added to removeOnDestroyView. The adapter reports the first showing of each ad
 * id through the analytics helper, using the viewed set. A button tap is reported before the ad's
 * link opens in a browser.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.timeline.ads.AdsViewHolder;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.config.ConfigDetails;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Sponsored posts and offers that target one item (opened from a details screen's posts bar), with
 * the item they are about. Each one shown is reported to Keen once (ads.view), and its button opens
 * its link and is reported too (ads.action).
 */
public class SponsoredPostsFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject
    public TimeLineAgregator timeLineAgregator;
    @Inject
    public SponsorAdsReactiveDataset sponsorAdsReactiveDataset;
    @Inject
    public KeenHelper keenHelper;

    /**
     * The ids of the ads reported as viewed.
     */
    public final Set<String> viewed = new HashSet<>();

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

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_guide_ads;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String targetId = getArguments().getString(ARG_TARGET_ID);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        AdsAdapter adapter = new AdsAdapter();
        recyclerView.setAdapter(adapter);
        // combineLatest emits only after both sources have emitted once, then again whenever
        // either one changes, so a config update re-targets the current ads without any new ads
        // arriving.
        removeOnDestroyView.add(Observable.combineLatest(sponsorAdsReactiveDataset.ads(),
                timeLineAgregator.appConfigsProvider.appStageConfigUpdates(),
                (ads, config) -> targeting(ads, config.data(), targetId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::setAds, error -> Log.e("SponsoredPosts", "Can't show posts of " + targetId, error)));
    }

    /**
     * The ads about the item, not hidden, each with the item looked up in the config's sponsors,
     * exhibitors and speakers.
     */
    public static List<Advertisement> targeting(List<Advertisement> ads, ConfigDetails details, String targetId) {
        // Stays null when no item carries the target id; the matching ads are then given a null
        // target.
        AdsTarget target = null;
        List<AdsTarget> items = new ArrayList<>();
        if (details != null) {
            for (SponsorsFeature feature : details.getFeaturesByClass(SponsorsFeature.class)) {
                items.addAll(feature.sponsors());
            }
            for (ExhibitorsFeature feature : details.getFeaturesByClass(ExhibitorsFeature.class)) {
                items.addAll(feature.exhibitors());
            }
            for (SpeakersFeature feature : details.getFeaturesByClass(SpeakersFeature.class)) {
                items.addAll(feature.speakers());
            }
        }
        // The scan does not stop at a match, so when several items share the id the last one wins;
        // speakers come after exhibitors, which come after sponsors.
        for (AdsTarget item : items) {
            if (item.getId().equals(targetId)) {
                target = item;
            }
        }
        List<Advertisement> result = new ArrayList<>();
        for (Advertisement ad : ads) {
            // An ad is kept when its target id matches and it is not hidden, and a missing hidden
            // flag counts as shown. Example: three ads for this target, one with hidden status
            // true, give two results.
            if (targetId.equals(ad.targetId()) && (ad.hidden() == null || !ad.hidden().status())) {
                result.add(ad.withTarget(target));
            }
        }
        return result;
    }

    /**
     * Rows for the targeted ads; it reads the fragment's viewed set and analytics helper, so it is
     * an inner class.
     */
    public class AdsAdapter extends RecyclerView.Adapter<AdsViewHolder> {
        public List<Advertisement> ads = new ArrayList<>();

        /**
         * Replaces the whole list and redraws every row; the subscription calls it on the main
         * thread.
         */
        public void setAds(List<Advertisement> ads) {
            this.ads = ads;
            notifyDataSetChanged();
        }

        @Override
        public AdsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AdsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_ads, parent, false));
        }

        @Override
        public void onBindViewHolder(AdsViewHolder holder, int position) {
            Advertisement ad = ads.get(position);
            holder.bind(ad);
            // Set.add returns false for an id already present. Rebinding the same ad after
            // scrolling, or in a new adapter after the view is rebuilt, is therefore not reported
            // again for this fragment instance.
            if (viewed.add(ad.id())) {
                keenHelper.reportAdsView(ad);
            }
            // An ad without a link shows no button.
            holder.mButton.setVisibility(ad.link() == null ? View.GONE : View.VISIBLE);
            holder.mButton.setOnClickListener(v -> {
                keenHelper.reportAdsAction(ad);
                IntentUtils.openBrowser(v.getContext(), ad.link());
            });
        }

        @Override
        public int getItemCount() {
            return ads.size();
        }
    }
}
