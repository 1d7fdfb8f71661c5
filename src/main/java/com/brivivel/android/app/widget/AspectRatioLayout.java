/*
 * Turns the ratio into an exact height spec in onMeasure before FrameLayout measures, so the
 * children lay out against the fixed height.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame whose height follows its width by a height-to-width ratio; a ratio of 0 leaves the
 * height as measured.
 */
public class AspectRatioLayout extends FrameLayout {

    /**
     * Any value at or below zero, negatives included, leaves the height alone; assigning the field
     * directly skips the relayout that setAspectRatio requests.
     */
    public float aspectRatio;

    public AspectRatioLayout(Context context) {
        super(context);
    }

    public AspectRatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAspectRatio(float aspectRatio) {
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Width 300 at ratio 0.75 gives height 225.
            int height = Math.round(width * aspectRatio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
