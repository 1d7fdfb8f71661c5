/*
 * Clips its content to a height chosen in onMeasure. That height is the full content height when
 * expanded and at most collapsedHeight otherwise; while animatedHeight is not -1, it is an
 * in-between value. expand and collapse set the flag, then either request a layout at once or run
 * a ValueAnimator whose updates feed animatedHeight and trigger a new layout. contentHeight is
 * only known after a measure pass, so isExpandable returns false until the panel has been
 * measured.
 */
package com.brivivel.android.app.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame that shows at most a collapsed height of its content until expanded.
 */
public class ExpandablePanel extends FrameLayout {

    public static final int DEFAULT_COLLAPSED_HEIGHT_DP = 120;
    public static final long ANIMATION_DURATION = 300;

    public int collapsedHeight;
    public int contentHeight;
    public boolean expanded;
    /**
     * Height forced while an expand or collapse animates; -1 otherwise.
     */
    public int animatedHeight = -1;
    public ValueAnimator animator;

    public ExpandablePanel(Context context) {
        this(context, null);
    }

    public ExpandablePanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandablePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        collapsedHeight = (int) (DEFAULT_COLLAPSED_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The content is measured at its full height and clipped to the panel's height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // This is read before the measured height is overridden below, so it holds the content's
        // full unclipped height.
        contentHeight = getMeasuredHeight();
        int height = animatedHeight >= 0 ? animatedHeight : targetHeight();
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    private int targetHeight() {
        // With 120 dp at density 2 (240 px) and 500 px of content, the panel is 240 px collapsed
        // and 500 px expanded. Content of 100 px gives 100 px in both states.
        return expanded ? contentHeight : Math.min(contentHeight, collapsedHeight);
    }

    /**
     * True when the content is taller than the collapsed height.
     */
    public boolean isExpandable() {
        return contentHeight > collapsedHeight;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    private void setExpanded(boolean expanded, boolean animate) {
        // Any running animation is cancelled first, so two animators never write animatedHeight at
        // the same time.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // The height is read before the flag changes, so the animation starts from the height
        // currently on screen.
        int from = getHeight();
        this.expanded = expanded;
        animatedHeight = -1;
        // A panel that has not been laid out yet (height 0) skips the animation and jumps straight
        // to its target size.
        if (animate && from > 0) {
            animator = ValueAnimator.ofInt(from, targetHeight());
            animator.setDuration(ANIMATION_DURATION);
            animator.addUpdateListener(animation -> {
                animatedHeight = (int) animation.getAnimatedValue();
                // On the last frame animatedHeight goes back to -1, so later measures follow
                // targetHeight again, including when the content size changes.
                if (animation.getAnimatedFraction() >= 1f) {
                    animatedHeight = -1;
                }
                requestLayout();
            });
            animator.start();
        } else {
            requestLayout();
        }
    }
}
