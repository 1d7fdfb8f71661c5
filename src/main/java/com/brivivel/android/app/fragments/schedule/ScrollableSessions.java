package com.brivivel.android.app.fragments.schedule;

import androidx.viewpager.widget.ViewPager;

import com.brivivel.android.app.adapters.schedule.ScheduleDaysAdapter;

/**
 * A schedule screen whose day pages can be scrolled to a day and session (see ScheduleScrollHelpers).
 */
public interface ScrollableSessions {
    ScheduleDaysAdapter getAdapter();

    ViewPager getViewPager();

    /**
     * Called once a saved schedule position has been restored.
     */
    void onPositionRestored(boolean restored);

    /**
     * Called once the schedule has scrolled to a session.
     */
    void onScrolled(boolean performScroll);
}
