/*
 * Binds the toolbar title, the app bar, the rating layout, the title and subtitle texts and a list
 * of five containers below the description for BaseDetailsFragment, after the GuideItemFragment
 * binding has run. Unbind clears all of these before delegating to the parent.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.CustomToolbarTitle;
import com.google.android.material.appbar.AppBarLayout;

public class BaseDetailsFragment_ViewBinding extends GuideItemFragment_ViewBinding {
  public BaseDetailsFragment target;

  public BaseDetailsFragment_ViewBinding(BaseDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    // titleView is the toolbar's title view, a separate view from mTitleView at R.id.guide_title.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleView'", CustomToolbarTitle.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbarLayout'", AppBarLayout.class);
    // Bound as a plain View with no type check, so any view type at R.id.rating_layout is
    // accepted.
    target.mRatingLayout = Utils.findRequiredView(source, R.id.rating_layout, "field 'mRatingLayout'");
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.guide_title, "field 'mTitleView'", TextView.class);
    target.mSubtitleView = Utils.findRequiredViewAsType(source, R.id.guide_subtitle, "field 'mSubtitleView'", TextView.class);
    // Each findRequiredView throws when its id is missing, so the list always holds all five
    // views, in array order: speakers, sessions, booths, documents, session recommendations.
    target.belowDescriptionViews = Utils.listFilteringNull(new View[]{
        Utils.findRequiredView(source, R.id.speakers_layout, "field 'belowDescriptionViews'"),
        Utils.findRequiredView(source, R.id.sessions_layout, "field 'belowDescriptionViews'"),
        Utils.findRequiredView(source, R.id.booths_layout, "field 'belowDescriptionViews'"),
        Utils.findRequiredView(source, R.id.documents_layout, "field 'belowDescriptionViews'"),
        Utils.findRequiredView(source, R.id.session_recommendations_container, "field 'belowDescriptionViews'")});
  }

  @Override
  public void unbind() {
    BaseDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.appbarLayout = null;
    target.mRatingLayout = null;
    target.mTitleView = null;
    target.mSubtitleView = null;
    // Drops the whole list; the views in it are released together with it.
    target.belowDescriptionViews = null;

    // The parent binding unbinds last, after this class's six fields are cleared.
    super.unbind();
  }
}
