package com.brivivel.android.app.adapters.chat;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.widget.recyclerview.swipe.SwipeMenuContainer;

/**
 * Swipe callback of the conversation and channel lists. Only rows that hold a swipe menu
 * (SwipeMenuContainer) can be swiped, to either side; rows never move. While a row is swiped, the
 * row draws itself: its content follows the finger and its menu is revealed beneath.
 */
public class ConversationMenuCallback extends ItemTouchHelper.Callback {

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof SwipeMenuContainer) {
            return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        }
        return 0;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The row is not removed: a swipe only opens its menu.
    }

    /**
     * A swipe past the menu's width opens the menu.
     */
    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        int rowWidth = viewHolder.itemView.getWidth();
        if (viewHolder instanceof SwipeMenuContainer && rowWidth > 0) {
            float menuWidth = ((SwipeMenuContainer) viewHolder).getMenuWidth();
            // The menu width is 0 until the menu has been laid out.
            if (menuWidth > 0) {
                return menuWidth / rowWidth;
            }
        }
        return super.getSwipeThreshold(viewHolder);
    }

    @Override
    public void onChildDraw(@NonNull Canvas c,
                            @NonNull RecyclerView recyclerView,
                            @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX,
                            float dY,
                            int actionState,
                            boolean isCurrentlyActive) {
        if (viewHolder instanceof SwipeMenuContainer) {
            SwipeMenuContainer container = (SwipeMenuContainer) viewHolder;
            float translation = dX;
            if (!isCurrentlyActive) {
                // Once released, a swiped row settles with its menu open rather than leaving the
                // screen.
                float menuWidth = container.getMenuWidth();
                translation = Math.max(-menuWidth, Math.min(menuWidth, dX));
            }
            // The container moves its content and menu views; the row itself stays in place.
            container.onDrawMenu(translation);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }
}
