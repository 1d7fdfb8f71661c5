/*
 * Delays showing a MaterialProgressView by minDelay and, once shown, keeps it up for at least
 * minShowTime, so short tasks do not flash a spinner. show() and hide() post Runnables on the view
 * and track them through the mPosted flags. mStartTime records when the view became visible, and
 * -1 means not shown yet.
 */
package com.brivivel.android.app.widget.progress;

import android.view.View;

public class DelayedProgressHelper {

    public final int minDelay;
    public final int minShowTime;

    /**
     * -1 means the view is not visible yet; the show task sets it, and show() and the hide task
     * reset it.
     */
    public long mStartTime = -1;

    public boolean mPostedHide = false;
    public boolean mPostedShow = false;
    public boolean mDismissed = false;

    public Runnable mDelayedHide;
    public Runnable mDelayedShow;

    public DelayedProgressHelper() {
        this(500, 500);
    }

    public DelayedProgressHelper(int minDelay, int minShowTime) {
        this.minDelay = minDelay;
        this.minShowTime = minShowTime;
    }

    private Runnable createHideTask(final MaterialProgressView view) {
        return () -> {
            mPostedHide = false;
            mStartTime = -1;
            view.setVisibility(View.GONE);
        };
    }

    private Runnable createShowTask(final MaterialProgressView view) {
        return () -> {
            mPostedShow = false;
            // A hide() that arrives before this task runs sets mDismissed, so the view stays
            // hidden.
            if (!mDismissed) {
                mStartTime = System.currentTimeMillis();
                view.setVisibility(View.VISIBLE);
            }
        };
    }

    private void removeHideCallback(MaterialProgressView view) {
        view.removeCallbacks(mDelayedHide);
        mPostedHide = false;
        mDelayedHide = null;
    }

    private void removeShowCallback(MaterialProgressView view) {
        view.removeCallbacks(mDelayedShow);
        mPostedShow = false;
        mDelayedShow = null;
    }

    public final void hide(MaterialProgressView view) {
        mDismissed = true;
        // When hide() is called, the time the view has been visible decides what happens. If it
        // never appeared, or has been up for minShowTime, it goes at once. Otherwise the hide is
        // posted for the rest of the time: with 500 ms and 200 ms elapsed, it comes in 300 ms.
        long diff = System.currentTimeMillis() - mStartTime;
        removeShowCallback(view);
        if (diff >= minShowTime || mStartTime == -1) {
            view.setVisibility(View.GONE);
        } else {
            if (!mPostedHide) {
                view.postDelayed(mDelayedHide = createHideTask(view), minShowTime - diff);
                mPostedHide = true;
            }
        }
    }

    public void removeCallbacks(MaterialProgressView view) {
        removeHideCallback(view);
        removeShowCallback(view);
    }

    public final void show(MaterialProgressView view) {
        // Resetting the start time means a hide() before the delayed show fires removes the view
        // right away.
        mStartTime = -1;
        mDismissed = false;
        removeHideCallback(view);
        // A second show() while one is pending keeps the first delay instead of starting a new
        // one.
        if (!mPostedShow) {
            view.postDelayed(mDelayedShow = createShowTask(view), minDelay);
            mPostedShow = true;
        }
    }
}
