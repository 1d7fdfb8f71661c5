package app.adapters.reminder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import e.b0.h_2;
import e.x.d.n_2;

public final class DelayedScrollToPositionScroller extends n_2 {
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
    public int b() {
        return -1;
    }

    /**
     * Returns the parent's value unchanged. With animate set, it also posts the follow-up; if the
     * value is under 85, the delay goes negative and the follow-up runs without waiting.
     */
    @Override
    public int b(int i) {
        final int duration = super.b(i);
        if (animate) {
            // runs the follow-up 85 ms before the computed duration ends
            recyclerView.postDelayed(() -> h_2.a(recyclerView, position), duration - 85);
        }
        return duration;
    }
}
