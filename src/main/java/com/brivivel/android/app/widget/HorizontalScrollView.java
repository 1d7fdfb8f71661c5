/*
 * Subclass of the platform horizontal scroll view that passes each onScrollChanged call to at most
 * one listener, after the base handling. The listener receives the view itself plus the new and
 * old scroll offsets.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal scroll view that reports its scroll changes to one listener.
 */
public class HorizontalScrollView extends android.widget.HorizontalScrollView {

    /**
     * Has the same parameters as the platform View.OnScrollChangeListener but is a separate type,
     * so one cannot be passed where the other is expected.
     */
    public interface OnScrollChangeListener {
        void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    public OnScrollChangeListener scrollChangedListener;

    public HorizontalScrollView(Context context) {
        super(context);
    }

    public HorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the earlier listener; null removes it.
     */
    public void setScrollChangedListener(OnScrollChangeListener listener) {
        scrollChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // When no listener is set, scrolling behaves exactly as in the base class.
        if (scrollChangedListener != null) {
            scrollChangedListener.onScrollChange(this, l, t, oldl, oldt);
        }
    }
}
