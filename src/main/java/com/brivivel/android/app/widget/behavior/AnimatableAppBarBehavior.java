/*
 * Turns the app bar's scroll offset into a collapse fraction and passes it to a TitleAnimator.
 * updateTitleAnimator installs this behavior on the app bar, or reuses one that is already there.
 * setTitleAnimator then swaps the app bar's offset listener, so only the newest animator is
 * driven.
 */
package com.brivivel.android.app.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brivivel.android.app.widget.behavior.animators.TitleAnimator;
import com.google.android.material.appbar.AppBarLayout;

/**
 * App bar behavior that reports the bar's collapse to a title animator.
 */
public class AnimatableAppBarBehavior extends AppBarLayout.Behavior {

    public TitleAnimator titleAnimator;
    public AppBarLayout.OnOffsetChangedListener offsetListener;

    public AnimatableAppBarBehavior() {
    }

    public AnimatableAppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Makes the app bar drive the given animator, replacing any earlier one. The app bar must sit
     * in a CoordinatorLayout.
     */
    public static void updateTitleAnimator(AppBarLayout appBarLayout, TitleAnimator titleAnimator) {
        ViewGroup.LayoutParams params = appBarLayout.getLayoutParams();
        // An app bar outside a CoordinatorLayout has no behavior to attach, so the call does
        // nothing.
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            return;
        }
        CoordinatorLayout.LayoutParams coordinatorParams = (CoordinatorLayout.LayoutParams) params;
        AnimatableAppBarBehavior behavior;
        if (coordinatorParams.getBehavior() instanceof AnimatableAppBarBehavior) {
            behavior = (AnimatableAppBarBehavior) coordinatorParams.getBehavior();
        } else {
            behavior = new AnimatableAppBarBehavior();
            // Replaces any other behavior, including a plain AppBarLayout.Behavior.
            coordinatorParams.setBehavior(behavior);
        }
        behavior.setTitleAnimator(appBarLayout, titleAnimator);
    }

    public void setTitleAnimator(AppBarLayout appBarLayout, TitleAnimator titleAnimator) {
        if (offsetListener != null) {
            // Removes the earlier listener so an animator that was replaced no longer gets
            // updates.
            appBarLayout.removeOnOffsetChangedListener(offsetListener);
        }
        this.titleAnimator = titleAnimator;
        offsetListener = (layout, verticalOffset) -> {
            int range = layout.getTotalScrollRange();
            // The offset runs from 0 down to minus the scroll range. For example, a range of 200
            // and an offset of -50 give 0.25. A range of 0 reports 0 instead of dividing by zero.
            titleAnimator.onCollapseChanged(range == 0 ? 0f : (float) -verticalOffset / range);
        };
        appBarLayout.addOnOffsetChangedListener(offsetListener);
    }
}
