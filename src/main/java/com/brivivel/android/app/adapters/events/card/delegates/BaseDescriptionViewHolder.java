/*
 * Base holder for rows that have an expandable description panel. Subclasses bind the text and
 * then call toggleExpansion so the panel and its show-more strip match the panel's state.
 */
package com.brivivel.android.app.adapters.events.card.delegates;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.widget.ExpandablePanel;

public abstract class BaseDescriptionViewHolder<Data> extends AbstractItemViewHolder<Data> {

    @BindView(R.id.expandable_layout) public ExpandablePanel vExpandablePanel;
    @BindView(R.id.expandable_layout_show_more) public View vShowMoreLayout;
    @BindView(R.id.expandable_text) public TextView vDescription;

    public BaseDescriptionViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * If the panel can expand and isn't expanded yet, it is collapsed and made clickable, and the
     * show-more strip is shown at full opacity. Otherwise the panel is expanded, the strip is
     * removed, and clicks are turned off.
     */
    public void toggleExpansion() {
        if (vExpandablePanel.isExpandable() && !vExpandablePanel.isExpanded()) {
            vShowMoreLayout.setVisibility(View.VISIBLE);
            vShowMoreLayout.setAlpha(1);

            vExpandablePanel.collapse(false);
            vExpandablePanel.setClickable(true);
        } else {
            vExpandablePanel.expand(false);
            vShowMoreLayout.setVisibility(View.GONE);
            vExpandablePanel.setClickable(false);
        }
    }
}
