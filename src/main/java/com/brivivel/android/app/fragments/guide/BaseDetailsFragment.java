package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.widget.CustomToolbarTitle;
import com.brivivel.android.app.widget.controller.BaseMenuController;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import javax.inject.Inject;

/**
 * Details screen of a guide item: the screen's layout (getLayoutResource) holds a details_content
 * container, into which the item's own info layout (getLayoutResId) is inflated. Binds the item's
 * title, subtitle and description.
 */
public abstract class BaseDetailsFragment extends GuideItemFragment {

    @Inject public RatingPanelController mRatingPanelController;

    public CustomToolbarTitle titleView;
    public AppBarLayout appbarLayout;
    public View mRatingLayout;
    public TextView mTitleView;
    public TextView mSubtitleView;
    /**
     * Speakers, sessions, booths, documents and session recommendations, in this order.
     */
    public List<View> belowDescriptionViews;

    /**
     * The info layout of the item, or -1 for none.
     */
    public int getLayoutId() {
        return -1;
    }

    /**
     * The layout inflated into details_content; getLayoutId() unless overridden.
     */
    public int getLayoutResId() {
        return getLayoutId();
    }

    public String getDescription(GuideItem item) {
        return null;
    }

    public String getSubtitle(GuideItem item) {
        return null;
    }

    public String getSubtitle3(GuideItem item) {
        return null;
    }

    /**
     * The controller of the toolbar menu of the item, or null.
     */
    public BaseMenuController<?> getMenuController() {
        return null;
    }

    /**
     * The controller of the item's actions (follow, bookmark), or null.
     */
    public BaseMenuController<?> getActionMenuController() {
        return null;
    }

    /**
     * A header label for a section of rows added to parent.
     */
    public static TextView createSectionHeader(String title, ViewGroup parent) {
        TextView header = new TextView(parent.getContext());
        header.setText(title);
        return header;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null && getLayoutResId() != -1) {
            ViewGroup content = view.findViewById(R.id.details_content);
            if (content != null) {
                inflater.inflate(getLayoutResId(), content, true);
            }
        }
        return view;
    }

    @Override
    public void bindItem(AppStageConfig config, ItemData itemData) {
        super.bindItem(config, itemData);
        GuideItem item = (GuideItem) itemData.item();
        if (mTitleView != null) {
            mTitleView.setText(getItemTitle(item));
        }
        if (mSubtitleView != null) {
            String subtitle = getSubtitle(item);
            mSubtitleView.setText(subtitle);
            mSubtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
        }
    }
}
