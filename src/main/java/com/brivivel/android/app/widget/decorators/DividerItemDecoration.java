/*
 * Reserves room for a divider drawable at chosen item edges and paints it there, using one
 * per-item decision for both steps. For each child, edgeOf asks the tolerance which edges apply.
 * getItemOffsets turns that answer into top and bottom offsets equal to the drawable's intrinsic
 * height. onDraw fills those same gaps, spanning the list's width inside its horizontal padding.
 */
package com.brivivel.android.app.widget.decorators;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider drawable across the list at item edges. By default every item but the last gets
 * one below it; a tolerance picks the edges per item instead.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Which edges of an item carry a divider; BOTH answers true to both hasTop and hasBottom.
     */
    public enum Edge {
        NOTHING,
        TOP,
        BOTTOM,
        BOTH;

        public boolean hasTop() {
            return this == TOP || this == BOTH;
        }

        public boolean hasBottom() {
            return this == BOTTOM || this == BOTH;
        }
    }

    public interface DividerTolerance {
        Edge needToDraw(int position, int itemCount);
    }

    public final Drawable divider;
    public final DividerTolerance tolerance;

    public DividerItemDecoration(Drawable divider) {
        // Default rule: with 3 items, positions 0 and 1 get BOTTOM and position 2 gets NOTHING, so
        // no divider trails the list.
        this(divider, (position, itemCount) -> position < itemCount - 1 ? Edge.BOTTOM : Edge.NOTHING);
    }

    public DividerItemDecoration(Drawable divider, DividerTolerance tolerance) {
        this.divider = divider;
        this.tolerance = tolerance;
    }

    private Edge edgeOf(View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, gets no divider and no
        // offset.
        if (position == RecyclerView.NO_POSITION) {
            return Edge.NOTHING;
        }
        return tolerance.needToDraw(position, state.getItemCount());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Edge edge = edgeOf(view, parent, state);
        int height = divider.getIntrinsicHeight();
        outRect.top = edge.hasTop() ? height : 0;
        outRect.bottom = edge.hasBottom() ? height : 0;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int height = divider.getIntrinsicHeight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Edge edge = edgeOf(child, parent, state);
            // Adding the child's Y translation keeps the divider attached to the item while the
            // item is animated.
            int translation = Math.round(child.getTranslationY());
            if (edge.hasTop()) {
                // A top divider ends where the child starts, so it fills the offset reserved above
                // the child.
                int bottom = child.getTop() + translation;
                divider.setBounds(left, bottom - height, right, bottom);
                divider.draw(canvas);
            }
            if (edge.hasBottom()) {
                int top = child.getBottom() + translation;
                divider.setBounds(left, top, right, top + height);
                divider.draw(canvas);
            }
        }
    }
}
