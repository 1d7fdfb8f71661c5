package com.brivivel.android.app.fragments.profiles;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelButton;

import e.k.f.a;

import f.c.d_2;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Binds the views and resources that AttendeeInfoController reads, and releases the view
 * references again in unbind.
 */
public class AttendeeInfoController_ViewBinding implements Unbinder {
  public AttendeeInfoController target;

  /**
   * Every id must be present in the hierarchy of source. Each result is written straight into the
   * matching field of target, so ids and field names must stay in step with the controller.
   */
  public AttendeeInfoController_ViewBinding(AttendeeInfoController target, View source) {
    this.target = target;

    target.photoImageView = d_2.c(source, R.id.photo_image_view, "field 'photoImageView'", ImageView.class);
    target.nameTextView = d_2.c(source, R.id.name_text_view, "field 'nameTextView'", TextView.class);
    target.positionTextView = d_2.c(source, R.id.attendee_position_company, "field 'positionTextView'", TextView.class);
    target.messagesButton = d_2.c(source, R.id.private_message, "field 'messagesButton'", BrivivelButton.class);
    target.emailTextView = d_2.c(source, R.id.guide_email, "field 'emailTextView'", TextView.class);
    target.emailLayout = d_2.a(source, R.id.guide_email_layout, "field 'emailLayout'");
    target.phoneTextView = d_2.c(source, R.id.guide_phone, "field 'phoneTextView'", TextView.class);
    target.phoneLayout = d_2.a(source, R.id.guide_phone_layout, "field 'phoneLayout'");
    target.websiteTextView = d_2.c(source, R.id.guide_website, "field 'websiteTextView'", TextView.class);
    target.websiteLayout = d_2.a(source, R.id.guide_website_layout, "field 'websiteLayout'");
    target.locationTextView = d_2.c(source, R.id.attendee_location, "field 'locationTextView'", TextView.class);
    target.locationLayout = d_2.a(source, R.id.attendee_location_layout, "field 'locationLayout'");
    target.bioTextView = d_2.c(source, R.id.attendee_bio, "field 'bioTextView'", TextView.class);
    target.bioLayout = d_2.a(source, R.id.attendee_bio_layout, "field 'bioLayout'");
    target.interestsView = d_2.c(source, R.id.attendee_interests, "field 'interestsView'", FlowLayout.class);
    target.interestsLayout = d_2.a(source, R.id.attendee_interests_layout, "field 'interestsLayout'");
    target.placeLayout = d_2.a(source, R.id.place_layout, "field 'placeLayout'");
    target.placeTextView = d_2.c(source, R.id.place, "field 'placeTextView'", TextView.class);
    target.placeIcon = d_2.c(source, R.id.rating_position_icon, "field 'placeIcon'", ImageView.class);
    target.scoreTextView = d_2.c(source, R.id.attendee_score, "field 'scoreTextView'", TextView.class);
    target.socialLayout = d_2.a(source, R.id.guide_social_layout, "field 'socialLayout'");

    // Colors and pixel sizes are read once, at bind time, from the context of source.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.defaultMessagesButtonColor = a.a(context, R.color.ocean_blue);
    target.disabledMessagesButtonColor = a.a(context, R.color.steel);
    target.avatarSize = res.getDimensionPixelSize(R.dimen.icon_extra_large_size);
    target.smallMargin = res.getDimensionPixelSize(R.dimen.margin_small);
  }

  /**
   * Can be called only once per binding. A second call throws because target is cleared before the
   * fields are reset.
   */
  @Override public void unbind() {
    AttendeeInfoController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared here. The colors and pixel sizes stay on the controller.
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
