package com.brivivel.android.app.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * App bar behavior for screens whose app bar must move only with the scrolling content: dragging
 * the bar itself does nothing.
 */
public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

    public FixAppBarLayoutBehavior() {
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stops the app bar from being dragged by touches on it. Keeps the bar's AppBarLayout.Behavior
     * when it has one, else gives it a FixAppBarLayoutBehavior. The app bar must sit in a
     * CoordinatorLayout.
     */
    public static void disableDragGestures(AppBarLayout appBarLayout) {
        ViewGroup.LayoutParams params = appBarLayout.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            return;
        }
        CoordinatorLayout.LayoutParams coordinatorParams = (CoordinatorLayout.LayoutParams) params;
        AppBarLayout.Behavior behavior;
        if (coordinatorParams.getBehavior() instanceof AppBarLayout.Behavior) {
            behavior = (AppBarLayout.Behavior) coordinatorParams.getBehavior();
        } else {
            behavior = new FixAppBarLayoutBehavior();
            coordinatorParams.setBehavior(behavior);
        }
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return false;
            }
        });
    }
}
