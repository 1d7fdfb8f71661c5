package com.brivivel.android.app.adapters.navigation;

import android.view.View;

/**
 * Wraps the menu's header view, which arrives already built and needs no binding.
 */
public class HeaderViewHolder extends AbstractNavigationViewHolder<Object> {

    public HeaderViewHolder(View view) {
        super(view);
    }

    @Override
    public void onBindData(Object data) {
    }
}
