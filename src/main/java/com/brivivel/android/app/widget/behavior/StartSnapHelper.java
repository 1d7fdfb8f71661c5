/*
 * Snap helper that lines up an item's start edge with the list's start padding. findSnapView picks
 * the target: the last item when it is fully visible, otherwise the first visible item if at least
 * half of it shows, else the item after it. calculateDistanceToFinalSnap then measures how far
 * that item's start is from the padding, on each axis the layout manager can scroll.
 */
package com.brivivel.android.app.widget.behavior;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the start of an item to the start of the list, instead of its centre to the centre.
 */
public class StartSnapHelper extends BaseSnapHelper {

    /**
     * Cached per layout manager and rebuilt when a different one is passed in.
     */
    private OrientationHelper horizontalHelper;
    private OrientationHelper verticalHelper;

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        // Stays 0 on any axis the layout manager cannot scroll.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager));
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            // Any other layout manager gets the parent's centre-based choice.
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int first = linearLayoutManager.findFirstVisibleItemPosition();
        // NO_POSITION means there are no visible items, so there is nothing to snap to.
        if (first == RecyclerView.NO_POSITION) {
            return null;
        }
        // At the end of the list the last item stays where it is; it cannot scroll further.
        int lastComplete = linearLayoutManager.findLastCompletelyVisibleItemPosition();
        // This also covers lists whose items all fit on screen at once.
        if (lastComplete == layoutManager.getItemCount() - 1) {
            return layoutManager.findViewByPosition(lastComplete);
        }

        OrientationHelper helper = layoutManager.canScrollHorizontally()
                ? getHorizontalHelper(layoutManager) : getVerticalHelper(layoutManager);
        View child = layoutManager.findViewByPosition(first);
        // How much of the first item shows past the start padding. For example, an item 300 px
        // long whose end sits 120 px past the padding gives 120, which is less than 150, so the
        // next item is chosen.
        int visibleEnd = helper.getDecoratedEnd(child) - helper.getStartAfterPadding();
        // The first item wins while at least half of it shows; otherwise the next one.
        if (visibleEnd >= helper.getDecoratedMeasurement(child) / 2) {
            return child;
        }
        // Can be null when the next item has not been laid out.
        return layoutManager.findViewByPosition(first + 1);
    }

    private int distanceToStart(View targetView, OrientationHelper helper) {
        // A positive result means the item starts after the padding, so the list scrolls forward
        // by that much.
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }
}
