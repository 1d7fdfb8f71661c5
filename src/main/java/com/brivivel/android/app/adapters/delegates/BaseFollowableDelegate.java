package com.brivivel.android.app.adapters.delegates;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.widget.controller.FollowBookmarkController;

/**
 * Guide delegate whose rows carry a bookmark button. Without a controller, or with showBookmark
 * false, the button is hidden.
 */
public abstract class BaseFollowableDelegate<Item> extends BaseGuideDelegate<Item, RecyclerView.ViewHolder> {

    public final FollowBookmarkController controller;
    public final boolean showBookmark;

    public BaseFollowableDelegate(Class<Item> itemClass,
                                  FollowBookmarkController controller,
                                  boolean showBookmark) {
        super(itemClass);
        this.controller = controller;
        this.showBookmark = showBookmark;
    }

    /**
     * Shows the item's bookmark state; a click toggles it through the controller and pulses the
     * button.
     */
    public void bindBookmark(BaseFollowableViewHolder holder, Item item) {
        if (controller == null || !showBookmark) {
            holder.showBookmark(false);
            holder.setClickListener(null);
            return;
        }
        holder.showBookmark(true);
        holder.setBookmarked(controller.isBookmarked(item));
        holder.setClickListener(() -> {
            controller.toggleBookmark(item);
            holder.setBookmarked(controller.isBookmarked(item));
            holder.animate();
        });
    }
}
