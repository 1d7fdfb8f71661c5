package com.brivivel.android.app.widget.decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space between neighbouring items of a linear list, along its orientation. A filter may limit
 * which items get the space before them.
 */
public class BetweenItemsDecoration extends RecyclerView.ItemDecoration {

    public interface Filter {
        /**
         * Whether the item at position gets the space between it and the item before it.
         */
        boolean hasSpaceBefore(int position);
    }

    public final int space;
    public final Filter filter;

    public BetweenItemsDecoration(int space) {
        this(space, null);
    }

    public BetweenItemsDecoration(int space, Filter filter) {
        this.space = space;
        this.filter = filter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position <= 0 || (filter != null && !filter.hasSpaceBefore(position))) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        boolean horizontal = layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL;
        if (!horizontal) {
            outRect.top = space;
        } else if (parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            outRect.right = space;
        } else {
            outRect.left = space;
        }
    }
}
