package com.brivivel.android.app.widget.behavior;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snap helper that can also settle a list on its snap position at once.
 */
public abstract class BaseSnapHelper extends LinearSnapHelper {

    /**
     * Stops any snapping scroll and jumps straight to the position it was heading for.
     */
    public void stopSnap(RecyclerView recyclerView) {
        recyclerView.stopScroll();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        int[] distance = calculateDistanceToFinalSnap(layoutManager, snapView);
        if (distance != null && (distance[0] != 0 || distance[1] != 0)) {
            recyclerView.scrollBy(distance[0], distance[1]);
        }
    }
}
