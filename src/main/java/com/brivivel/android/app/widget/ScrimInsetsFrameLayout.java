/*
 * FrameLayout that takes the system window insets: it keeps them, passes them to an optional
 * callback and consumes them. When an inset foreground is set, it paints that drawable in the four
 * edge strips the insets mark out, over its children. Drawing is switched on only once both insets
 * and a foreground exist, and the insets listener and setInsetForeground both update that flag.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

/**
 * Frame that lays out under the system bars: it reports the system window insets to its callback
 * and draws its inset foreground (the scrim), if any, over the inset areas.
 */
public class ScrimInsetsFrameLayout extends FrameLayout {

    public interface OnInsetsCallback {
        void onInsetsChanged(Rect insets);
    }

    public Drawable insetForeground;
    public Rect insets;
    public final Rect tempRect = new Rect();
    public OnInsetsCallback onInsetsCallback;

    public ScrimInsetsFrameLayout(Context context) {
        this(context, null);
    }

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // While this flag is set, the framework skips this view's own draw and draws only the
        // children, so the override below does not run.
        setWillNotDraw(true);
        ViewCompat.setOnApplyWindowInsetsListener(this, (view, windowInsets) -> {
            // A new Rect each time, so the callback never sees a later update change a rect it was
            // already given.
            insets = new Rect(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(),
                    windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom());
            setWillNotDraw(insetForeground == null);
            ViewCompat.postInvalidateOnAnimation(this);
            if (onInsetsCallback != null) {
                onInsetsCallback.onInsetsChanged(insets);
            }
            // Consuming the insets stops them from being applied again to the children.
            return windowInsets.consumeSystemWindowInsets();
        });
    }

    public void setOnInsetsCallback(OnInsetsCallback onInsetsCallback) {
        this.onInsetsCallback = onInsetsCallback;
    }

    /**
     * The drawable drawn over the inset areas; null draws nothing there.
     */
    public void setInsetForeground(Drawable insetForeground) {
        this.insetForeground = insetForeground;
        // Needs both values; with no insets yet, the flag is turned on later by the insets
        // listener.
        setWillNotDraw(insetForeground == null || insets == null);
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (insets == null || insetForeground == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        int save = canvas.save();
        // Moves the canvas by the scroll offset, so the strips stay on the visible edges when the
        // content scrolls.
        canvas.translate(getScrollX(), getScrollY());
        // Top, bottom, left and right strips.
        drawStrip(canvas, 0, 0, width, insets.top);
        drawStrip(canvas, 0, height - insets.bottom, width, height);
        // The side strips run only between the top and bottom strips, so the corners are painted
        // only once.
        drawStrip(canvas, 0, insets.top, insets.left, height - insets.bottom);
        drawStrip(canvas, width - insets.right, insets.top, width, height - insets.bottom);
        canvas.restoreToCount(save);
    }

    private void drawStrip(Canvas canvas, int left, int top, int right, int bottom) {
        // Skips empty strips; for example, a left inset of 0 gives right equal to left.
        if (right <= left || bottom <= top) {
            return;
        }
        tempRect.set(left, top, right, bottom);
        insetForeground.setBounds(tempRect);
        insetForeground.draw(canvas);
    }
}
