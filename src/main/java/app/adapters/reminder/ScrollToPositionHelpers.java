package app.adapters.reminder;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import rx.functions.Action0;

public final class ScrollToPositionHelpers {
    /**
     * Smooth-scrolls the list until the position sits at its top, then calls onScrolled once, when
     * the list is idle again. With animate set, the scroller also jumps to the position shortly
     * before its computed duration ends.
     */
    public static void scrollToPosition(RecyclerView recyclerView, int position, Action0 onScrolled, boolean animate) {
        recyclerView.addOnScrollListener(new ScrollIdleListener(onScrolled));
        final DelayedScrollToPositionScroller scroller = new DelayedScrollToPositionScroller(recyclerView.getContext(), animate, recyclerView, position);
        scroller.setTargetPosition(position);
        recyclerView.getLayoutManager().startSmoothScroll(scroller);
    }

    /**
     * Puts the position at the top of the list without animation. The layout manager must be a
     * LinearLayoutManager.
     */
    public static void jumpToPosition(RecyclerView recyclerView, int position) {
        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }
}
