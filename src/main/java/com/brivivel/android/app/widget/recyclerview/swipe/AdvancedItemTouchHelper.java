package com.brivivel.android.app.widget.recyclerview.swipe;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item touch helper for lists whose rows open a swipe menu (SwipeMenuContainer) instead of being
 * removed: a swiped row stays open until closeOpened().
 */
public class AdvancedItemTouchHelper extends ItemTouchHelper {

    public RecyclerView recyclerView;

    public AdvancedItemTouchHelper(@NonNull Callback callback) {
        super(callback);
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * Closes every open swipe menu: the helper forgets its swiped rows, and each row on screen
     * moves its content back in place.
     */
    public void closeOpened() {
        RecyclerView attached = recyclerView;
        if (attached == null) {
            return;
        }
        // Detaching ends the helper's swipe animations, so it stops redrawing the swiped rows.
        super.attachToRecyclerView(null);
        super.attachToRecyclerView(attached);
        for (int i = 0; i < attached.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = attached.getChildViewHolder(attached.getChildAt(i));
            if (holder instanceof SwipeMenuContainer) {
                SwipeMenuContainer container = (SwipeMenuContainer) holder;
                if (container.getCurrentTranslation() != 0f) {
                    container.onDrawMenu(0f);
                }
            }
        }
        attached.invalidate();
    }
}
