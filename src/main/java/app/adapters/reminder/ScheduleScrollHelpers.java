/*
 * Static helpers that switch a schedule's day pager to a day, then after a short delay scroll the
 * current day page's RecyclerView. restorePosition brings back a saved item and offset;
 * setCurrentDaySession can scroll to a session's header. Both return early when the adapter
 * reports the day as -1.
 */
package app.adapters.reminder;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.fragments.schedule.DayFragment;
import com.brivivel.android.app.fragments.schedule.ScrollableSessions;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.mvp.schedule.ScheduleViewPosition;

import rx.functions.Action0;

public final class ScheduleScrollHelpers {
    public static void restorePosition(ScrollableSessions scrollableSessions, ScheduleViewPosition scheduleViewPosition, boolean restored) {
        int position = scrollableSessions.getAdapter().getPosition(scheduleViewPosition.getDayID());
        if (position == -1) {
            return;
        }
        scrollableSessions.getViewPager().setCurrentItem(position, false);
        // The list is scrolled 100 ms later, after the pager has changed page; the current
        // fragment is read at that moment, not now.
        scrollableSessions.getViewPager().postDelayed(() -> {
            final DayFragment dayFragment = scrollableSessions.getAdapter().getCurrentItem();
            final int item = scheduleViewPosition.getItem();
            final int offset = scheduleViewPosition.getOffset();
            final RecyclerView recyclerView = dayFragment.mRecyclerView;
            // The fragment's RecyclerView can still be null if its view is not created yet; the
            // scroll is then dropped.
            if (recyclerView != null) {
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(item, offset);
            }
        }, 100);
        // Runs at once, before the delayed scroll has happened.
        scrollableSessions.onPositionRestored(restored);
    }

    public static void setCurrentDaySession(ScrollableSessions scrollableSessions, Day day, Session session, boolean performScroll, boolean jump) {
        // Read before switching pages, to know whether the pager was already on the target day.
        int currentItemPosition = scrollableSessions.getViewPager().getCurrentItem();
        int adapterPosition = scrollableSessions.getAdapter().getPosition(day.id());
        if (adapterPosition == -1) {
            return;
        }
        scrollableSessions.getViewPager().setCurrentItem(adapterPosition, performScroll);
        if (!jump) {
            return;
        }
        // Animated on the same day waits 50 ms, animated to another day 150 ms, and without
        // animation 550 ms.
        int delayBeforeJump = performScroll ? (currentItemPosition == adapterPosition ? 50 : 150) : 550;
        scrollableSessions.getViewPager().postDelayed(() -> {
            final DayFragment dayFragment= scrollableSessions.getAdapter().getCurrentItem();
            final Action0 action = () -> scrollableSessions.onScrolled(performScroll);
            final int headerPositionFor = dayFragment.mSessionsAdapter.getHeaderPositionFor(session);
            // When the session has no header, onScrolled still runs, so the caller is notified
            // either way.
            if (headerPositionFor == -1) {
                action.call();
            } else {
                ScrollToPositionHelpers.scrollToPosition(dayFragment.mRecyclerView, headerPositionFor, action, performScroll);
            }
        }, delayBeforeJump);
    }
}
