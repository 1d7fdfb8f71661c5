/*
 * Fills in SocialDetailsFragment's image, contact text and row views, social link views and
 * sponsored-posts bar from the inflated layout, after BaseDetailsFragment's binding has set the
 * fields that binding owns. The fragment later hides, labels and attaches listeners to these
 * views, so every listed id must exist in its layout or the constructor throws. unbind nulls this
 * level's fields and then passes control to the parent, whose own target check limits the whole
 * chain to a single unbind.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.image.RoundedForegroundImageView;

public class SocialDetailsFragment_ViewBinding extends BaseDetailsFragment_ViewBinding {
  public SocialDetailsFragment target;

  public SocialDetailsFragment_ViewBinding(SocialDetailsFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.guide_image_view, "field 'mImageView'", RoundedForegroundImageView.class);
    target.mWebsiteView = Utils.findRequiredViewAsType(source, R.id.guide_website, "field 'mWebsiteView'", TextView.class);
    target.mEmailView = Utils.findRequiredViewAsType(source, R.id.guide_email, "field 'mEmailView'", TextView.class);
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.guide_phone, "field 'mPhoneView'", TextView.class);
    // The row containers are bound as plain views, since the fragment only toggles their
    // visibility and click handling.
    target.mWebsiteLayout = Utils.findRequiredView(source, R.id.guide_website_layout, "field 'mWebsiteLayout'");
    target.mEmailLayout = Utils.findRequiredView(source, R.id.guide_email_layout, "field 'mEmailLayout'");
    target.mPhoneLayout = Utils.findRequiredView(source, R.id.guide_phone_layout, "field 'mPhoneLayout'");
    // The social links are plain views as well; only their visibility and click listeners are
    // used.
    target.mLinkedinView = Utils.findRequiredView(source, R.id.attendee_linkedin, "field 'mLinkedinView'");
    target.mFacebookView = Utils.findRequiredView(source, R.id.attendee_facebook, "field 'mFacebookView'");
    target.mTwitterView = Utils.findRequiredView(source, R.id.attendee_twitter, "field 'mTwitterView'");
    target.mSocialLayout = Utils.findRequiredView(source, R.id.guide_social_layout, "field 'mSocialLayout'");
    target.mPostsLayout = Utils.findRequiredView(source, R.id.attached_items_bar, "field 'mPostsLayout'");
    target.vPostsTitle = Utils.findRequiredViewAsType(source, R.id.attached_items_title, "field 'vPostsTitle'", TextView.class);
    target.vPostsIcon = Utils.findRequiredViewAsType(source, R.id.attached_items_icon, "field 'vPostsIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    SocialDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mWebsiteView = null;
    target.mEmailView = null;
    target.mPhoneView = null;
    target.mWebsiteLayout = null;
    target.mEmailLayout = null;
    target.mPhoneLayout = null;
    target.mLinkedinView = null;
    target.mFacebookView = null;
    target.mTwitterView = null;
    target.mSocialLayout = null;
    target.mPostsLayout = null;
    target.vPostsTitle = null;
    target.vPostsIcon = null;

    // Called last, so the parent's fields are released after this level's fields.
    super.unbind();
  }
}
