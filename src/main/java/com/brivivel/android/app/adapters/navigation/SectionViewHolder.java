package com.brivivel.android.app.adapters.navigation;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;

/**
 * Section title row of the navigation menu.
 */
public class SectionViewHolder extends AbstractNavigationViewHolder<NavigationSection> {

    @BindView(R.id.title) public TextView titleView;
    @BindView(R.id.divider) public View dividerView;

    public SectionViewHolder(View view) {
        super(view);
    }

    @Override
    public void onBindData(NavigationSection section) {
    }
}
