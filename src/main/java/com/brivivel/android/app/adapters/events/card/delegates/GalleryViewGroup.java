/*
 * Horizontal items group that serves as the gallery row's container. It gives the base group its
 * layout, the spacing between items and a start-aligned snap helper.
 */
package com.brivivel.android.app.adapters.events.card.delegates;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindDimen;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BaseHorizontalItemsGroup;
import com.brivivel.android.app.widget.behavior.BaseSnapHelper;
import com.brivivel.android.app.widget.behavior.StartSnapHelper;

public class GalleryViewGroup extends BaseHorizontalItemsGroup {

    /**
     * Spacing between items in pixels, filled from R.dimen.margin_small by the view binding and
     * returned by getDividerLength.
     */
    @BindDimen(R.dimen.margin_small) public int dividerLength;

    public GalleryViewGroup(Context context) {
        super(context);
    }

    public GalleryViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GalleryViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_gallery_group;
    }

    @Override
    public int getDividerLength() {
        return dividerLength;
    }

    @Override
    public BaseSnapHelper createSnapHelper() {
        // Returns a new helper on each call.
        return new StartSnapHelper();
    }
}
