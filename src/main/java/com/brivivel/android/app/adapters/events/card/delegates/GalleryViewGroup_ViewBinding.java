/*
 * Sets GalleryViewGroup's divider length to the pixel size of margin_small, after the base group's
 * bindings are done.
 */
package com.brivivel.android.app.adapters.events.card.delegates;

import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BaseHorizontalItemsGroup_ViewBinding;

public class GalleryViewGroup_ViewBinding extends BaseHorizontalItemsGroup_ViewBinding {
    /**
     * The view binds itself, so it is both target and source.
     */
    public GalleryViewGroup_ViewBinding(GalleryViewGroup target) {
        this(target, target);
    }

    public GalleryViewGroup_ViewBinding(GalleryViewGroup target, View source) {
        super(target, source);

        target.dividerLength = source.getContext().getResources().getDimensionPixelSize(R.dimen.margin_small);
    }
}
