/*
 * Gives every item except the final one a bottom divider, choosing the drawable by the item's
 * adapter view type. dividerOf makes that choice for a view, and both getItemOffsets and onDraw
 * call it. The reserved height therefore matches the intrinsic height of the drawable painted in
 * that gap.
 */
package com.brivivel.android.app.widget.decorators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider below every item but the last, of one of two kinds: items of the given view type get
 * the first drawable, all others the second.
 */
public class TwoWayDividerDecoration extends RecyclerView.ItemDecoration {

    public final Drawable typeDivider;
    public final int viewType;
    public final Drawable divider;

    public TwoWayDividerDecoration(Context context, int typeDividerRes, int viewType, int dividerRes) {
        // Both drawables are resolved once, here, from resources using the given context's theme.
        this.typeDivider = ContextCompat.getDrawable(context, typeDividerRes);
        this.viewType = viewType;
        this.divider = ContextCompat.getDrawable(context, dividerRes);
    }

    private Drawable dividerOf(View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 4 items, positions 0 to 2 get a divider and position 3 does not; views with
        // NO_POSITION get none.
        if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
            return null;
        }
        return parent.getAdapter().getItemViewType(position) == viewType ? typeDivider : divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Drawable drawable = dividerOf(view, parent, state);
        outRect.bottom = drawable == null ? 0 : drawable.getIntrinsicHeight();
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Drawable drawable = dividerOf(child, parent, state);
            if (drawable != null) {
                // The divider starts at the child's bottom plus its Y translation, so it moves
                // with item animations. It spans the width inside the list's horizontal padding.
                int top = child.getBottom() + Math.round(child.getTranslationY());
                drawable.setBounds(left, top, right, top + drawable.getIntrinsicHeight());
                drawable.draw(canvas);
            }
        }
    }
}
