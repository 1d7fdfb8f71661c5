/*
 * Configures BaseHorizontalItemsGroup for cards by overriding its hooks. It supplies
 * R.layout.view_events_group as the layout. It uses the bound margin_tiny pixel size as the
 * divider length. It snaps scrolling with a StartSnapHelper.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindDimen;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.behavior.BaseSnapHelper;
import com.brivivel.android.app.widget.behavior.StartSnapHelper;

public class HorizontalCardsGroup extends BaseHorizontalItemsGroup {

    /**
     * Assigned by HorizontalCardsGroup_ViewBinding from R.dimen.margin_tiny, so getDividerLength
     * returns 0 until that binding has run.
     */
    @BindDimen(R.dimen.margin_tiny) public int eventsMargin;

    public HorizontalCardsGroup(Context context) {
        this(context, null);
    }

    public HorizontalCardsGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalCardsGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_events_group;
    }

    @Override
    public int getDividerLength() {
        return eventsMargin;
    }

    @Override
    public BaseSnapHelper createSnapHelper() {
        return new StartSnapHelper();
    }

}
