package com.brivivel.android.app.widget.controller;

/**
 * The action menu (follow / bookmark) of a guide item's details screen.
 */
public class GuideActionMenuController<T> extends BaseMenuController<T> {

    public final FollowBookmarkController bookmarkController;

    public GuideActionMenuController(FollowBookmarkController bookmarkController) {
        this.bookmarkController = bookmarkController;
    }

    /**
     * Whether the item shown is bookmarked; false before it is loaded.
     */
    public boolean isBookmarked() {
        return item != null && bookmarkController.isBookmarked(item);
    }

    public void toggleBookmark() {
        if (item != null) {
            bookmarkController.toggleBookmark(item);
        }
    }
}
