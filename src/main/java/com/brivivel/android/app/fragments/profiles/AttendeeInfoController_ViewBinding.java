/*
 * Binds an AttendeeInfoController to its inflated layout and later releases it, through
 * ButterKnife's Unbinder interface. The constructor looks up each required child of the source
 * view by id and stores it in a field of the target. It then resolves two colors and two pixel
 * sizes from the source's resources. unbind clears the view fields so the target no longer holds
 * the view tree, and it may run only once per binding.
 */
package com.brivivel.android.app.fragments.profiles;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelButton;

import org.apmem.tools.layouts.FlowLayout;

public class AttendeeInfoController_ViewBinding implements Unbinder {
  /**
   * Holds the bound controller until unbind sets it to null; that null is what marks the binding
   * as already cleared.
   */
  public AttendeeInfoController target;

  public AttendeeInfoController_ViewBinding(AttendeeInfoController target, View source) {
    this.target = target;

    // Each typed lookup throws IllegalStateException naming the field when the id is absent from
    // source or the view has another type, so a layout missing any of these ids fails here instead
    // of at first use; the plain View fields use findRequiredView, which checks presence only.
    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.photo_image_view, "field 'photoImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", TextView.class);
    target.positionTextView = Utils.findRequiredViewAsType(source, R.id.attendee_position_company, "field 'positionTextView'", TextView.class);
    target.messagesButton = Utils.findRequiredViewAsType(source, R.id.private_message, "field 'messagesButton'", BrivivelButton.class);
    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.guide_email, "field 'emailTextView'", TextView.class);
    target.emailLayout = Utils.findRequiredView(source, R.id.guide_email_layout, "field 'emailLayout'");
    target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.guide_phone, "field 'phoneTextView'", TextView.class);
    target.phoneLayout = Utils.findRequiredView(source, R.id.guide_phone_layout, "field 'phoneLayout'");
    target.websiteTextView = Utils.findRequiredViewAsType(source, R.id.guide_website, "field 'websiteTextView'", TextView.class);
    target.websiteLayout = Utils.findRequiredView(source, R.id.guide_website_layout, "field 'websiteLayout'");
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.attendee_location, "field 'locationTextView'", TextView.class);
    target.locationLayout = Utils.findRequiredView(source, R.id.attendee_location_layout, "field 'locationLayout'");
    target.bioTextView = Utils.findRequiredViewAsType(source, R.id.attendee_bio, "field 'bioTextView'", TextView.class);
    target.bioLayout = Utils.findRequiredView(source, R.id.attendee_bio_layout, "field 'bioLayout'");
    target.interestsView = Utils.findRequiredViewAsType(source, R.id.attendee_interests, "field 'interestsView'", FlowLayout.class);
    target.interestsLayout = Utils.findRequiredView(source, R.id.attendee_interests_layout, "field 'interestsLayout'");
    target.placeLayout = Utils.findRequiredView(source, R.id.place_layout, "field 'placeLayout'");
    target.placeTextView = Utils.findRequiredViewAsType(source, R.id.place, "field 'placeTextView'", TextView.class);
    target.placeIcon = Utils.findRequiredViewAsType(source, R.id.rating_position_icon, "field 'placeIcon'", ImageView.class);
    target.scoreTextView = Utils.findRequiredViewAsType(source, R.id.attendee_score, "field 'scoreTextView'", TextView.class);
    target.socialLayout = Utils.findRequiredView(source, R.id.guide_social_layout, "field 'socialLayout'");

    // Colors and sizes are read through the source view's Context, so the theme and configuration
    // of the hosting view apply.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor returns a resolved ARGB int, so these fields hold final color values,
    // not resource ids.
    target.defaultMessagesButtonColor = ContextCompat.getColor(context, R.color.ocean_blue);
    target.disabledMessagesButtonColor = ContextCompat.getColor(context, R.color.steel);
    // getDimensionPixelSize converts the dimension to whole pixels for the current density, and
    // any non-zero size yields at least one pixel.
    target.avatarSize = res.getDimensionPixelSize(R.dimen.icon_extra_large_size);
    target.smallMargin = res.getDimensionPixelSize(R.dimen.margin_small);
  }

  @Override public void unbind() {
    AttendeeInfoController target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the int color and size fields keep their values because
    // primitives cannot be nulled.
    target.photoImageView = null;
    target.nameTextView = null;
    target.positionTextView = null;
    target.messagesButton = null;
    target.emailTextView = null;
    target.emailLayout = null;
    target.phoneTextView = null;
    target.phoneLayout = null;
    target.websiteTextView = null;
    target.websiteLayout = null;
    target.locationTextView = null;
    target.locationLayout = null;
    target.bioTextView = null;
    target.bioLayout = null;
    target.interestsView = null;
    target.interestsLayout = null;
    target.placeLayout = null;
    target.placeTextView = null;
    target.placeIcon = null;
    target.scoreTextView = null;
    target.socialLayout = null;
  }
}
