/*
 * An edit text that can show a fixed bitmap in place of its live drawing. retainDrawingState
 * renders the current look into a bitmap once, and from then on draw only paints that bitmap.
 * invalidateDrawingState frees the bitmap and goes back to normal drawing.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text that can freeze its look: after retainDrawingState it keeps drawing the snapshot taken
 * at that moment, whatever its text does, until invalidateDrawingState.
 */
public class StatefulEditText extends AppCompatEditText {

    public Bitmap retainedState;

    public StatefulEditText(Context context) {
        super(context);
    }

    public StatefulEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatefulEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void retainDrawingState() {
        // Keeps the first snapshot if there already is one, and does nothing before layout,
        // because a bitmap cannot have zero width or height.
        if (retainedState != null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Bitmap snapshot = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(snapshot);
        // Shifts the canvas so the snapshot holds the visible, scrolled area rather than the area
        // at the origin.
        canvas.translate(-getScrollX(), -getScrollY());
        draw(canvas);
        // Set only after draw, because draw would otherwise paint the still-empty bitmap into
        // itself.
        retainedState = snapshot;
    }

    public void invalidateDrawingState() {
        if (retainedState != null) {
            // Frees the bitmap's pixel memory at once, so it must not be drawn again after this.
            retainedState.recycle();
            retainedState = null;
        }
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (retainedState != null) {
            // The canvas passed in is offset by the scroll, so drawing at the scroll position puts
            // the snapshot back where it was taken.
            canvas.drawBitmap(retainedState, getScrollX(), getScrollY(), null);
        } else {
            super.draw(canvas);
        }
    }
}
