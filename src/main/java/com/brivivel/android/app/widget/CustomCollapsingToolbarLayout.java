package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewParent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Collapsing toolbar layout that reports how far it is collapsed to one listener (used by
 * ChatDetailsCollapseHelper on the chat details screen).
 */
public class CustomCollapsingToolbarLayout extends CollapsingToolbarLayout {

    public interface OnCollapseChangedListener {
        /**
         * @param fraction 0 when fully expanded, 1 when fully collapsed
         */
        void onCollapseChanged(float fraction);
    }

    private OnCollapseChangedListener collapseChangedListener;
    private float collapseFraction;
    private AppBarLayout appBarLayout;
    public final AppBarLayout.OnOffsetChangedListener offsetChangedListener = (layout, verticalOffset) -> {
        int range = layout.getTotalScrollRange();
        collapseFraction = range == 0 ? 0f : (float) -verticalOffset / range;
        if (collapseChangedListener != null) {
            collapseChangedListener.onCollapseChanged(collapseFraction);
        }
    };

    public CustomCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public CustomCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the earlier listener; it is told the current fraction at once. Null removes it.
     */
    public void setOnCollapseChangedListener(OnCollapseChangedListener listener) {
        collapseChangedListener = listener;
        if (listener != null) {
            listener.onCollapseChanged(collapseFraction);
        }
    }

    public float getCollapseFraction() {
        return collapseFraction;
    }

    /**
     * The color of the content scrim set with setContentScrimColor; transparent for no scrim or a
     * scrim that is not a plain color.
     */
    public int getContentScrimColor() {
        Drawable scrim = getContentScrim();
        return scrim instanceof ColorDrawable ? ((ColorDrawable) scrim).getColor() : Color.TRANSPARENT;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        if (parent instanceof AppBarLayout) {
            appBarLayout = (AppBarLayout) parent;
            appBarLayout.addOnOffsetChangedListener(offsetChangedListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (appBarLayout != null) {
            appBarLayout.removeOnOffsetChangedListener(offsetChangedListener);
            appBarLayout = null;
        }
        super.onDetachedFromWindow();
    }
}
