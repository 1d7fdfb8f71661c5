/*
 * Holds the views of a sponsor's ad row and fills them from an Advertisement. The row's action
 * button and its click handler are left to the caller.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.SocialItem;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.squareup.picasso.RequestCreator;

import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.image.RoundedForegroundImageView;

/**
 * Timeline row of a sponsor's ad: header with photo, titles and time, the caption, the sponsored
 * content and an action button.
 */
public class AdsViewHolder extends RecyclerView.ViewHolder {

    public RoundedForegroundImageView mTargetImageView;
    public TextView adsTitle;
    public TextView adsSubtitle;
    public TextView adsSubSubtitle;
    public View mSponsorLayout;
    public TextView mCaptionTextView;
    public View mMoreButton;
    public TextView mTimeTextView;
    public BrivivelButton mButton;
    public FrameLayout mSponsoredContainer;

    /**
     * None of these four values is set here. bind reads the two icon sizes and mErrorDrawable, so
     * the owner must set them before binding.
     */
    public int speakerIconSize;
    public int sponsorIconHeight;
    public int sponsorIconWidth;
    public Drawable mErrorDrawable;

    public AdsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Shows the advertisement: the item it is about (its picture, name and kind) above the
     * caption and the button.
     */
    public void bind(Advertisement advertisement) {
        // entities() must be non-null. target may be null, and then the title and subtitle are
        // cleared and the icon falls back to the placeholder.
        AdsTarget target = advertisement.entities().target();
        adsTitle.setText(target != null ? target.getTitle() : null);
        // Only a SocialItem target gives a subtitle and an icon URL. Any other target gets a title
        // only.
        adsSubtitle.setText(target instanceof SocialItem ? ((SocialItem) target).getSubtitle() : null);
        adsSubSubtitle.setText(advertisement.type());
        mCaptionTextView.setText(advertisement.caption());
        mMoreButton.setVisibility(View.GONE);
        // A null URL makes Picasso skip the request and show the placeholder. A failed load shows
        // mErrorDrawable instead.
        RequestCreator creator = PicassoProvider.get().load(target instanceof SocialItem ? ((SocialItem) target).getIconUrl() : null);
        creator.placeholder(R.drawable.placeholder_organization);
        creator.error(mErrorDrawable);
        // The icon is scaled to fit inside sponsorIconWidth by sponsorIconHeight, keeping its
        // aspect ratio.
        creator.resize(sponsorIconWidth, sponsorIconHeight).centerInside();
        creator.into(mTargetImageView);
    }
}
