package com.brivivel.android.app.widget.web;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

/**
 * A helper class to manage WebView video playback.
 * <p>
 *  <strong>NOTE:</strong> we have to manage WebView video playback projecting WebView into separate view
 *  hierarchy. Listeners are notified whenever the video view is shown or hidden.
 */
public class VideoWebChromeClient extends WebChromeClient {

    public final ViewGroup containerView;
    public final VideoViewStateListener viewStateListener;
    public View customView;
    public CustomViewCallback customViewCallback;

    public VideoWebChromeClient(ViewGroup viewGroup, VideoViewStateListener viewStateListener) {
        this.containerView = viewGroup;
        this.viewStateListener = viewStateListener;
    }

    // ------------------- Web chrome client --------------------- //

    @Override
    public void onHideCustomView() {
        // called when fullscreen player is closed
        hideCustomView();
        // Listeners hear false even when no video view was showing.
        viewStateListener.onVideoViewStateChange(false);
    }

    @Override
    public void onShowCustomView(View customView, CustomViewCallback customViewCallback) {
        // called when fullscreen player is opened
        if (hideCustomView()) { // if a video is already shown - close it instead of showing the new one
            // The incoming view is dropped and its callback is told it is hidden.
            customViewCallback.onCustomViewHidden();
            viewStateListener.onVideoViewStateChange(false);
            return;
        }

        // Set both fields together, because hideCustomView calls the callback whenever customView
        // is non-null.
        this.customView = customView; // save for future reference
        this.customViewCallback = customViewCallback;

        containerView.addView(customView);
        containerView.setVisibility(View.VISIBLE);

        viewStateListener.onVideoViewStateChange(true);
    }

    // ------------------- API --------------------- //

    public boolean hideCustomView() {
        // Tell the WebView its view is gone while the fields still hold it, then clear them so a
        // repeated call returns false and does nothing.
        if (isCustomViewVisible()) {
            customViewCallback.onCustomViewHidden();
            containerView.removeView(customView);
            containerView.setVisibility(View.GONE);
            customView = null;
            customViewCallback = null;
            return true;
        }
        return false;
    }

    public boolean isCustomViewVisible() {
        // Visibility is inferred only from the stored view, not the container.
        return customView != null;
    }
    
    // ------------------ callbacks -------------------- //

    public interface VideoViewStateListener {
        void onVideoViewStateChange(boolean isPlaying);
    }
}
