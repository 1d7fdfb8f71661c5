/*
 * A FrameLayout that fades the elevation of its first child as a parent AppBarLayout collapses.
 * Attaching under an AppBarLayout registers one AppBarOffsetListener and calls it once, and
 * detaching unregisters it. The listener maps the scroll offset linearly from maxElevation at
 * offset 0 to 0 at full collapse. It applies that value as card elevation for a CardView, or as
 * view elevation otherwise. It removes this layout's own background while the elevation is zero.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.brivivel.android.app.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.core.view.ViewCompat;

public class LevitationLayout extends FrameLayout {

    public final int maxElevation;
    public Drawable background;

    public LevitationLayout(Context context) {
        this(context, null);
    }

    public LevitationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevitationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LevitationLayout);
        // It defaults to 0 px, which keeps elevation at zero.
        maxElevation = a.getDimensionPixelSize(R.styleable.LevitationLayout_maxElevation, 0);
        // Keeps the inflated background so it can be put back after being cleared at zero
        // elevation.
        background = getBackground();
        a.recycle();
    }

    public AppBarOffsetListener appBarOffsetListener;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getParent() instanceof AppBarLayout) {
            // Creating the listener only once means the instance removed on detach is the same one
            // added on attach.
            if (appBarOffsetListener == null) {
                appBarOffsetListener = new AppBarOffsetListener();
            }
            ((AppBarLayout) getParent()).addOnOffsetChangedListener(appBarOffsetListener);
            appBarOffsetListener.onOffsetChanged(((AppBarLayout) getParent()), -1);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (appBarOffsetListener != null) {
            if (getParent() instanceof AppBarLayout) {
                ((AppBarLayout) getParent()).removeOnOffsetChangedListener(appBarOffsetListener);
            }
        }
    }

    public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

        public int lastOffset = -1;

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            // Ignores repeated offsets and app bars that cannot scroll; the range check also keeps
            // the division below from dividing by zero.
            if (lastOffset != offset && totalScrollRange > 0) {
                lastOffset = offset;
                // Offsets run from 0 down to -totalScrollRange: with maxElevation 8 and range 200,
                // offset -50 gives 8 - 0.25 * 8 = 6, and offset -200 gives 0.
                float elevation = maxElevation - ((float) -offset / totalScrollRange) * maxElevation;
                View innerContainer = getChildAt(0);
                if (innerContainer instanceof CardView) {
                    ((CardView) innerContainer).setCardElevation(elevation);
                } else {
                    ViewCompat.setElevation(innerContainer, elevation);
                }
                // Dropping the background at zero elevation leaves this layout with no visible
                // backing once the app bar is fully collapsed.
                if (elevation == 0) {
                    setBackground(null);
                } else {
                    setBackground(background);
                }
            }
        }
    }

}
