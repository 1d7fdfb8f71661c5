/*
 * FrameLayout whose final measured size is decided by a pluggable SizeTuner. onMeasure lets
 * FrameLayout measure normally, then hands the same specs to the tuner and applies the width and
 * height the tuner reports. The default tuner just echoes the layout's own measurement, so with it
 * the layout sizes itself exactly like a plain FrameLayout.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdaptiveFrameLayout extends FrameLayout {

    public SizeTuner sizeTuner;

    public AdaptiveFrameLayout(Context context) {
        this(context, null);
    }

    public AdaptiveFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdaptiveFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Installing a default tuner here means onMeasure always has a tuner, even if setSizeTuner
        // is never called.
        sizeTuner = new DefaultSizeTuner();
        sizeTuner.init(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super must run first because it sets the measured size that the default tuner reads back
        // through getMeasuredWidth and getMeasuredHeight.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        sizeTuner.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(
                sizeTuner.getMeasuredWidth(),
                sizeTuner.getMeasuredHeight()
        );
    }

    public void setSizeTuner(SizeTuner sizeTuner) {
        this.sizeTuner = sizeTuner;
        // init binds the tuner to this layout before requestLayout triggers a new measure pass
        // that uses it.
        sizeTuner.init(this);

        requestLayout();
    }

    public interface SizeTuner {

        void init(AdaptiveFrameLayout layout);

        void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

        int getMeasuredHeight();

        int getMeasuredWidth();
    }

    public static class DefaultSizeTuner implements SizeTuner {
        public AdaptiveFrameLayout layout;

        @Override
        public void init(AdaptiveFrameLayout layout) {
            this.layout = layout;
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // empty
        }

        @Override
        public int getMeasuredHeight() {
            return layout.getMeasuredHeight();
        }

        @Override
        public int getMeasuredWidth() {
            return layout.getMeasuredWidth();
        }
    }
}
