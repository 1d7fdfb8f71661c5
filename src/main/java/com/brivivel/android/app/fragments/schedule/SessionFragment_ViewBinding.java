/*
 * Extends the base session bindings with a SessionFragment's coordinator, content layout,
 * recommendations pager with its dots indicator and container, and scroll view. It also reads two
 * pixel sizes from dimension resources. The base constructor runs first; unbind clears this
 * class's fields before handing over to the base unbind.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.RecyclerViewDotsIndicator;

public class SessionFragment_ViewBinding extends BaseSessionFragment_ViewBinding {
  public SessionFragment target;

  public SessionFragment_ViewBinding(SessionFragment target, View source) {
    super(target, source);

    this.target = target;

    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.sessionContentLayout = Utils.findRequiredViewAsType(source, R.id.details_content, "field 'sessionContentLayout'", LinearLayout.class);
    target.vSessionRecommendationsPager = Utils.findRequiredViewAsType(source, R.id.session_recommendations_pager, "field 'vSessionRecommendationsPager'", RecyclerView.class);
    target.vIndicator = Utils.findRequiredViewAsType(source, R.id.session_recommendations_pager_dots_indicator, "field 'vIndicator'", RecyclerViewDotsIndicator.class);
    target.vSessionRecommendationsContainer = Utils.findRequiredViewAsType(source, R.id.session_recommendations_container, "field 'vSessionRecommendationsContainer'", LinearLayout.class);
    target.vScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'vScrollView'", NestedScrollView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize rounds to whole pixels, giving at least 1 for a non-zero size, so
    // these ints can be used directly as padding and margins.
    target.recommendationsPagerLeftRightPadding = res.getDimensionPixelSize(R.dimen.margin_small);
    target.dBetweenRecommendationsMargin = res.getDimensionPixelSize(R.dimen.margin_extra_small);
  }

  @Override
  public void unbind() {
    SessionFragment target = this.target;
    // A second call throws here, before the base unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.sessionContentLayout = null;
    target.vSessionRecommendationsPager = null;
    target.vIndicator = null;
    target.vSessionRecommendationsContainer = null;
    target.vScrollView = null;

    // The base unbind runs after this class's fields are cleared, mirroring the constructor's
    // base-first order.
    super.unbind();
  }
}
