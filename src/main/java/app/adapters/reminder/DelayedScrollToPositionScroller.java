/*
 * A smooth scroller that lines the target item up with the top of the list and, when animate is
 * set, also schedules a direct jump to the same position shortly before the computed scroll time
 * runs out.
 */
package app.adapters.reminder;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class DelayedScrollToPositionScroller extends LinearSmoothScroller {
    public final boolean animate;
    public final RecyclerView recyclerView;
    public final int position;

    public DelayedScrollToPositionScroller(Context context, boolean animate, RecyclerView recyclerView, int position) {
        super(context);
        this.animate = animate;
        this.recyclerView = recyclerView;
        this.position = position;
    }

    @Override
    public int getVerticalSnapPreference() {
        // -1 is LinearSmoothScroller.SNAP_TO_START, so the target view's top edge aligns with the
        // list's top edge.
        return -1;
    }

    @Override
    public int calculateTimeForScrolling(int dx) {
        final int duration = super.calculateTimeForScrolling(dx);
        // Each call with animate set posts its own jump: a 400 ms duration runs the jump after 315
        // ms, and a duration under 85 ms gives a negative delay, which the handler treats as no
        // delay.
        if (animate) {
            // runs the follow-up 85 ms before the computed duration ends
            recyclerView.postDelayed(() -> ScrollToPositionHelpers.jumpToPosition(recyclerView, position), duration - 85);
        }
        return duration;
    }
}
