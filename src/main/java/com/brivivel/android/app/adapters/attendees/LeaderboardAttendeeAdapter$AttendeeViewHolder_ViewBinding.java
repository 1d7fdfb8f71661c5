/*
 * Binds the six place and rating views of LeaderboardAttendeeAdapter.AttendeeViewHolder from the
 * given view. The superclass constructor binds the inherited attendee views first. unbind clears
 * these six fields, then hands off to the superclass to clear the rest.
 */
package com.brivivel.android.app.adapters.attendees;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.AttendeeDelegate$AttendeeViewHolder_ViewBinding;
import com.brivivel.android.app.widget.RatingBarView;

public class LeaderboardAttendeeAdapter$AttendeeViewHolder_ViewBinding extends AttendeeDelegate$AttendeeViewHolder_ViewBinding {
  public LeaderboardAttendeeAdapter.AttendeeViewHolder target;

  public LeaderboardAttendeeAdapter$AttendeeViewHolder_ViewBinding(
      LeaderboardAttendeeAdapter.AttendeeViewHolder target, View source) {
    // Binds the inherited attendee fields before the leaderboard-specific ones.
    super(target, source);

    // Kept separately so that this class's target has the leaderboard holder type.
    this.target = target;

    // The required lookups fail if the layout lacks any of these ids.
    target.placeLayout = Utils.findRequiredView(source, R.id.place_layout, "field 'placeLayout'");
    target.ratingPositionIcon = Utils.findRequiredViewAsType(source, R.id.rating_position_icon, "field 'ratingPositionIcon'", ImageView.class);
    target.place = Utils.findRequiredViewAsType(source, R.id.place, "field 'place'", TextView.class);
    target.ratingLayout = Utils.findRequiredView(source, R.id.rating_layout, "field 'ratingLayout'");
    target.points = Utils.findRequiredViewAsType(source, R.id.points, "field 'points'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBarView.class);
  }

  @Override
  public void unbind() {
    LeaderboardAttendeeAdapter.AttendeeViewHolder target = this.target;
    // A second unbind throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeLayout = null;
    target.ratingPositionIcon = null;
    target.place = null;
    target.ratingLayout = null;
    target.points = null;
    target.ratingBar = null;

    // Called last so that the superclass, which holds its own target, clears the base fields.
    super.unbind();
  }
}
