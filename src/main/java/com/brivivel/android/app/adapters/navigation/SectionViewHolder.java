/*
 * Binds a navigation menu section row. The section's title string is looked up by resource name at
 * bind time, so a section with no matching string shows only the divider.
 */
package com.brivivel.android.app.adapters.navigation;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;

/**
 * Section title row of the navigation menu: a divider, and the section's title when the app has
 * one for it.
 */
public class SectionViewHolder extends AbstractNavigationViewHolder<NavigationSection> {

    @BindView(R.id.title) public TextView titleView;
    @BindView(R.id.divider) public View dividerView;

    public SectionViewHolder(View view) {
        super(view);
    }

    @Override
    public void onBindData(NavigationSection section) {
        Context context = itemView.getContext();
        // getIdentifier returns 0 when the app has no string with that name.
        int titleRes = context.getResources().getIdentifier(
                section.titleResourceName(), "string", context.getPackageName());
        if (titleRes != 0) {
            titleView.setText(titleRes);
            titleView.setVisibility(View.VISIBLE);
        } else {
            // Clearing and hiding the title keeps a recycled row from showing the title of a
            // section it was bound to before.
            titleView.setText(null);
            titleView.setVisibility(View.GONE);
        }
        dividerView.setVisibility(View.VISIBLE);
    }
}
