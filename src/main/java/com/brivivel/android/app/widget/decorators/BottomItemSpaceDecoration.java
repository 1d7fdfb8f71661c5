/*
 * Gives extra bottom offset to only the adapter's final item, using the space in pixels passed at
 * construction.
 */
package com.brivivel.android.app.widget.decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Extra space below the last item of a list.
 */
public class BottomItemSpaceDecoration extends RecyclerView.ItemDecoration {

    public final int space;

    public BottomItemSpaceDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The NO_POSITION check also covers an empty list: with itemCount 0 the last index is -1,
        // which equals NO_POSITION, so no view matches. With 5 items, only position 4 gets the
        // space.
        if (position != RecyclerView.NO_POSITION && position == state.getItemCount() - 1) {
            outRect.bottom = space;
        }
    }
}
