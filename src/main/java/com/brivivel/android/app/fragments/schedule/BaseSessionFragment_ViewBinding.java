/*
 * Binds a BaseSessionFragment's views on top of the base details binding and wires the polls bar
 * click. The constructor runs the base binding first and then looks up each required view. The
 * polls bar is stored both in the target and in pollsLayoutView so that unbind can detach its
 * listener. unbind clears this class's fields, removes that listener and then lets the base
 * binding clear its own.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment_ViewBinding;

import org.apmem.tools.layouts.FlowLayout;

public class BaseSessionFragment_ViewBinding extends BaseDetailsFragment_ViewBinding {
  /**
   * Null after unbind; a second unbind throws here before super.unbind runs.
   */
  public BaseSessionFragment target;

  public View pollsLayoutView;

  public BaseSessionFragment_ViewBinding(final BaseSessionFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mTracksFlowLayout = Utils.findRequiredViewAsType(source, R.id.tracks_flow_layout, "field 'mTracksFlowLayout'", FlowLayout.class);
    target.mPlaceTextView = Utils.findRequiredViewAsType(source, R.id.place_text_view, "field 'mPlaceTextView'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.attached_items_bar, "field 'mPollsLayout' and method 'onPollsClick'");
    target.mPollsLayout = view;
    pollsLayoutView = view;
    // DebouncingOnClickListener ignores a second click that comes in quick succession; sessionId
    // is read at click time, not at bind time, so the polls screen opens for the fragment's
    // current session id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getBaseActivity().switchContent(SessionPollsFragment.newInstance(target.sessionId));
      }
    });
    target.vPollsTitle = Utils.findRequiredViewAsType(source, R.id.attached_items_title, "field 'vPollsTitle'", TextView.class);
    target.vPollsIcon = Utils.findRequiredViewAsType(source, R.id.attached_items_icon, "field 'vPollsIcon'", ImageView.class);
    target.mSpeakersLayout = Utils.findRequiredViewAsType(source, R.id.speakers_layout, "field 'mSpeakersLayout'", LinearLayout.class);
    target.videoWebView = Utils.findRequiredViewAsType(source, R.id.video_webview, "field 'videoWebView'", WebView.class);
    target.videoContainer = Utils.findRequiredView(source, R.id.video_container, "field 'videoContainer'");
    target.videoFullScreenContainer = Utils.findRequiredViewAsType(source, R.id.video_fullscreen_container, "field 'videoFullScreenContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    BaseSessionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTracksFlowLayout = null;
    target.mPlaceTextView = null;
    target.mPollsLayout = null;
    target.vPollsTitle = null;
    target.vPollsIcon = null;
    target.mSpeakersLayout = null;
    target.videoWebView = null;
    target.videoContainer = null;
    target.videoFullScreenContainer = null;

    // Removing the listener drops the anonymous listener's reference to target.
    pollsLayoutView.setOnClickListener(null);
    pollsLayoutView = null;

    // The base binding is released last, after this class's fields.
    super.unbind();
  }
}
