/*
 * Keeps the last bound fragment and item and shows the panel with either a prompt or the star
 * count given on this screen. A click opens the rating screen through the fragment's content
 * switcher with REQUEST_RATING. onRated sends the result with RpcApi; on success it stores the
 * stars on the main thread and binds again. bind must run before onRated, because onRated uses the
 * fragment and item stored by bind.
 */
package com.brivivel.android.app.widget.controller;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.fragments.RatingFragment;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.BaseFragmentParams;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * The rating panel of a details screen, which leads to the rating screen of the item. The rating
 * screen hands its stars, feedback and anonymity back (onRated), and this sends them.
 */
public class RatingPanelController {

    /**
     * Request code sent with the rating screen, so that its result can be told apart from the
     * other results the fragment receives.
     */
    public static final int REQUEST_RATING = 36;

    public BaseDetailsFragment fragment;
    public GuideItem item;
    /**
     * The stars the user gave on this screen, 0 before rating.
     */
    public int rating;

    public final RpcApi rpcApi;
    public final BriefcaseHelper briefcaseHelper;
    public final AppMetadataHelper appMetadataHelper;
    public final FlowUtils flowUtils;
    public final Cursor<HubSettings> hubSettingsCursor;

    public RatingPanelController(RpcApi rpcApi, BriefcaseHelper briefcaseHelper, AppMetadataHelper appMetadataHelper,
                                 FlowUtils flowUtils, Cursor<HubSettings> hubSettingsCursor) {
        this.rpcApi = rpcApi;
        this.briefcaseHelper = briefcaseHelper;
        this.appMetadataHelper = appMetadataHelper;
        this.flowUtils = flowUtils;
        this.hubSettingsCursor = hubSettingsCursor;
    }

    public void bind(BaseDetailsFragment fragment, GuideItem item) {
        this.fragment = fragment;
        this.item = item;
        View panel = fragment.mRatingLayout;
        panel.setVisibility(View.VISIBLE);
        TextView text = panel.findViewById(R.id.rating_panel_text);
        // When rating is 0 the panel shows the prompt. Otherwise the count is passed twice, once
        // to pick the plural form and once as the format argument, e.g. 4 gives the plural text
        // for 4.
        if (rating == 0) {
            text.setText(R.string.rating_panel_rate);
        } else {
            text.setText(fragment.getResources().getQuantityString(R.plurals.rating_panel_rated, rating, rating));
        }
        panel.setOnClickListener(v -> fragment.contentSwitcher().switchContentForResult(ContentTypes.FRAGMENT,
                BaseFragmentParams.create(RatingFragment.class.getName(), RatingFragment.args(fragment.getItemTitle(item))),
                REQUEST_RATING));
    }

    public void onRated(Intent data) {
        // A result without the rating extra gives 0 stars, which is still sent.
        int stars = data.getIntExtra(RatingFragment.EXTRA_RATING, 0);
        rpcApi.rateItem(FollowBookmarkController.idOf(item), fragment.getItemType(item), stars,
                data.getStringExtra(RatingFragment.EXTRA_FEEDBACK), data.getBooleanExtra(RatingFragment.EXTRA_ANONYMOUSLY, false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // rating changes only after the server accepts the rating; a failure only
                    // logs, and the panel keeps its earlier text.
                    rating = stars;
                    // Rebinds only while the fragment still has its view, since bind reaches into
                    // the fragment's rating layout; otherwise the stars wait in rating for the
                    // next bind.
                    if (fragment.getView() != null) {
                        bind(fragment, item);
                    }
                }, error -> Timber.w(error, "Rating not sent"));
    }
}
