/*
 * Listens to the nearest AppBarLayout ancestor's offset from attach to detach and turns how far
 * the bar has collapsed into alpha; without such an ancestor nothing is registered.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Header frame inside a collapsing app bar: it fades out as the app bar collapses, fully
 * transparent when collapsed.
 */
public class CollapsibleFrame extends FrameLayout implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Held only while registered, so detaching unregisters from the same layout.
     */
    public AppBarLayout appBarLayout;

    public CollapsibleFrame(Context context) {
        super(context);
    }

    public CollapsibleFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapsibleFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        // Stops at the first AppBarLayout or at the root.
        while (parent != null && !(parent instanceof AppBarLayout)) {
            parent = parent.getParent();
        }
        if (parent != null) {
            appBarLayout = (AppBarLayout) parent;
            appBarLayout.addOnOffsetChangedListener(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (appBarLayout != null) {
            appBarLayout.removeOnOffsetChangedListener(this);
            appBarLayout = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
        int range = layout.getTotalScrollRange();
        // Offset -150 over range 300 gives 0.5, so alpha 0.5; a range of 0 means the bar cannot
        // collapse, and reading it as expanded avoids dividing by zero.
        float collapsed = range == 0 ? 0f : (float) -verticalOffset / range;
        setAlpha(1f - collapsed);
    }
}
