/*
 * Looks up the child views of an ad timeline row by id, stores them in the AdsViewHolder's fields,
 * and fills the holder's icon sizes and error image from resources. Construction binds everything
 * at once; unbind later clears the view references and can run only once.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.image.RoundedForegroundImageView;

public class AdsViewHolder_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null marks the bindings as cleared, which is why a second
   * unbind throws.
   */
  public AdsViewHolder target;

  public AdsViewHolder_ViewBinding(AdsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is not under
    // source or the view has another class, so a layout missing any of these ids fails at bind
    // time rather than on first use.
    target.mTargetImageView = Utils.findRequiredViewAsType(source, R.id.ads_header_photo_image_view, "field 'mTargetImageView'", RoundedForegroundImageView.class);
    target.adsTitle = Utils.findRequiredViewAsType(source, R.id.ads_header_title, "field 'adsTitle'", TextView.class);
    target.adsSubtitle = Utils.findRequiredViewAsType(source, R.id.ads_header_subtitle, "field 'adsSubtitle'", TextView.class);
    target.adsSubSubtitle = Utils.findRequiredViewAsType(source, R.id.ads_header_subsubtitle, "field 'adsSubSubtitle'", TextView.class);
    // The sponsor layout and more button are bound as plain View, so no class check happens for
    // them.
    target.mSponsorLayout = Utils.findRequiredView(source, R.id.sponsor_layout, "field 'mSponsorLayout'");
    target.mCaptionTextView = Utils.findRequiredViewAsType(source, R.id.caption_text_view, "field 'mCaptionTextView'", TextView.class);
    target.mMoreButton = Utils.findRequiredView(source, R.id.moreButton, "field 'mMoreButton'");
    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.ads_header_time_text_view, "field 'mTimeTextView'", TextView.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'mButton'", BrivivelButton.class);
    target.mSponsoredContainer = Utils.findRequiredViewAsType(source, R.id.sponsor_content_container, "field 'mSponsoredContainer'", FrameLayout.class);

    // Sizes and the drawable come from the source view's context, so they follow that context's
    // configuration, such as screen density.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.speakerIconSize = res.getDimensionPixelSize(R.dimen.margin_large);
    target.sponsorIconHeight = res.getDimensionPixelSize(R.dimen.icon_sponsor_height);
    target.sponsorIconWidth = res.getDimensionPixelSize(R.dimen.icon_sponsor_width);

    target.mErrorDrawable = ContextCompat.getDrawable(context, R.drawable.timeline_photo_error);
  }

  @Override
  public void unbind() {
    AdsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views so a repeated call hits the check above.
    this.target = null;

    // Only view references are nulled; the pixel sizes and error drawable set in the constructor
    // stay on the holder.
    target.mTargetImageView = null;
    target.adsTitle = null;
    target.adsSubtitle = null;
    target.adsSubSubtitle = null;
    target.mSponsorLayout = null;
    target.mCaptionTextView = null;
    target.mMoreButton = null;
    target.mTimeTextView = null;
    target.mButton = null;
    target.mSponsoredContainer = null;
  }
}
