/*
 * Assigns LeaderboardFragment's four bound view fields from the given source view and makes the
 * retry view reload the leaderboard through the fragment's presenter. unbind nulls those fields
 * and removes the retry listener, so the fragment holds no views after it; calling unbind a second
 * time throws IllegalStateException.
 */
package com.brivivel.android.app.fragments.attendees;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ProgressLayout;

public class LeaderboardFragment_ViewBinding implements Unbinder {

    public LeaderboardFragment target;
    public View retryView;

    public LeaderboardFragment_ViewBinding(final LeaderboardFragment target, View source) {
        this.target = target;

        // Each required lookup fails with an exception if the id is missing or the view has the
        // wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.errorLayout = Utils.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
        target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", ProgressLayout.class);
        View view;
        retryView = Utils.findRequiredView(source, R.id.retry, "method 'onRetry'");
        view = retryView;
        // The presenter is read when the click happens, not at bind time, so it only needs to be
        // injected before the first tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.presenter.reloadLeaderboard();
            }
        });
    }

    @Override
    public void unbind() {
        LeaderboardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.errorLayout = null;
        target.progressLayout = null;

        // retryView is kept only so its listener can be removed here.
        retryView.setOnClickListener(null);
        retryView = null;

    }
}
