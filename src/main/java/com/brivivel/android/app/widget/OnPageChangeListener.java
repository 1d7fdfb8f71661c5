/*
 * Reports page selections to subclasses together with whether a user drag caused them. It tracks
 * ViewPager scroll states. A DRAGGING-to-SETTLING transition sets the flag, and SETTLING-to-IDLE
 * clears it. Every other transition leaves the flag as it was.
 */
package com.brivivel.android.app.widget;

import androidx.viewpager.widget.ViewPager;

public abstract class OnPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public int previousState;
    public boolean userScrollChange;

    public abstract void onPageSelected(int position, boolean scrolledByUser);

    @Override
    public void onPageSelected(int position) {
        // The flag is read here as it stands when the pager calls onPageSelected; it starts as
        // false.
        onPageSelected(position, userScrollChange);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

        // a drag that goes on to settle means the user changed the page
        if (previousState == ViewPager.SCROLL_STATE_DRAGGING &&
                state == ViewPager.SCROLL_STATE_SETTLING) {
            userScrollChange = true;
        } else if (previousState == ViewPager.SCROLL_STATE_SETTLING &&
                state == ViewPager.SCROLL_STATE_IDLE) {
            userScrollChange = false;
        }
        previousState = state;
    }
}
