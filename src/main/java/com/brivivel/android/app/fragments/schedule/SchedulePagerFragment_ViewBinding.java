/*
 * Connects a SchedulePagerFragment to the views of its layout, from toolbar and pager to the empty
 * states, filter tabs and notification card. The floating button's click replaces the current
 * content with a favorites and notes pager for the fragment's mFeatureId. unbind nulls every field
 * the constructor set and removes the click listener, and it fails if called twice.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.widget.SchedulePagerTabStripView;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class SchedulePagerFragment_ViewBinding implements Unbinder {
  public SchedulePagerFragment target;

  /**
   * Raw view behind mFab, held so unbind can remove the listener after mFab is nulled.
   */
  public View fabView;

  public SchedulePagerFragment_ViewBinding(final SchedulePagerFragment target, View source) {
    this.target = target;

    View view;
    // Any missing id makes the lookup throw with the quoted field name, so this constructor
    // requires the layout to contain every id listed.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleLayout = Utils.findRequiredView(source, R.id.toolbar_title, "field 'titleLayout'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.subtitleView = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitleView'", TextView.class);
    target.mNoContentView = Utils.findRequiredView(source, R.id.no_content, "field 'mNoContentView'");
    target.registrationEmptyStateView = Utils.findRequiredView(source, R.id.session_registration_empty_state, "field 'registrationEmptyStateView'");
    target.registrationEmptyStateImageView = Utils.findRequiredViewAsType(source, R.id.session_registration_empty_state_image, "field 'registrationEmptyStateImageView'", ImageView.class);
    target.registrationEmptyStateTitleView = Utils.findRequiredViewAsType(source, R.id.session_registration_empty_state_title, "field 'registrationEmptyStateTitleView'", TextView.class);
    target.registrationEmptyStateSubtitleView = Utils.findRequiredViewAsType(source, R.id.session_registration_empty_state_subtitle, "field 'registrationEmptyStateSubtitleView'", TextView.class);
    target.registrationEmptyStateButton = Utils.findRequiredView(source, R.id.session_registration_empty_state_button, "field 'registrationEmptyStateButton'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", SchedulePagerTabStripView.class);
    // The description names both the field and the click method, so an error message covers both
    // uses of this view.
    view = Utils.findRequiredView(source, R.id.fab, "field 'mFab' and method 'onFabClick'");
    // castView checks that the found view is a FloatingActionButton and throws otherwise, while
    // the listener below goes on the plain View.
    target.mFab = Utils.castView(view, R.id.fab, "field 'mFab'", FloatingActionButton.class);
    fabView = view;
    // DebouncingOnClickListener ignores further clicks until the first has been handled, so a
    // quick double tap switches content once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Reads mFeatureId at click time, not bind time, so a feature id set after binding is the
        // one used.
        target.getBaseActivity().switchContent(
            FavoritesNotesPagerFragment.newInstance(target.getBaseActivity(), target.mFeatureId));
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.filterContainer = Utils.findRequiredView(source, R.id.schedule_filter_container, "field 'filterContainer'");
    target.filter = Utils.findRequiredViewAsType(source, R.id.schedule_filter, "field 'filter'", TabLayout.class);
    target.noModificationCard = Utils.findRequiredViewAsType(source, R.id.no_modification_card, "field 'noModificationCard'", CardView.class);
    target.notificationCardTextView = Utils.findRequiredViewAsType(source, R.id.notification_card_text, "field 'notificationCardTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SchedulePagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw.
    this.target = null;

    target.mToolbar = null;
    target.titleLayout = null;
    target.titleView = null;
    target.subtitleView = null;
    target.mNoContentView = null;
    target.registrationEmptyStateView = null;
    target.registrationEmptyStateImageView = null;
    target.registrationEmptyStateTitleView = null;
    target.registrationEmptyStateSubtitleView = null;
    target.registrationEmptyStateButton = null;
    target.mViewPager = null;
    target.mTabs = null;
    target.mFab = null;
    target.swipeRefreshLayout = null;
    target.filterContainer = null;
    target.filter = null;
    target.noModificationCard = null;
    target.notificationCardTextView = null;

    // Removing the listener stops the retained view from holding the fragment, which the anonymous
    // listener captures, after unbind.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
