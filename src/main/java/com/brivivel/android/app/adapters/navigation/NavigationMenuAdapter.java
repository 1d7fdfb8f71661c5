/*
 * Drives the navigation menu list on top of SectionedListAdapter, with section titles, features,
 * events and an optional header view supplied by the caller. createList seeds the list with one
 * HEADER item when a header view is given, and firstNonHeaderPosition records where content
 * starts. onCreateViewHolder treats viewType as an index into NavigationItem.Type.values() to
 * inflate the matching layout, and onBindViewHolder hands each item's payload to its holder.
 */
package com.brivivel.android.app.adapters.navigation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.sections.SectionedList;
import com.brivivel.android.app.adapters.sections.SectionedListAdapter;

import java.util.ArrayList;

public class NavigationMenuAdapter extends SectionedListAdapter<NavigationItem, NavigationSection, AbstractNavigationViewHolder> {

    public final View headerView;
    public final int firstNonHeaderPosition;

    public NavigationMenuAdapter(View headerView) {
        super(NavigationMenuAdapter.createList(headerView));
        this.headerView = headerView;
        // With a header at index 0 the content begins at 1, otherwise at 0.
        firstNonHeaderPosition = headerView == null ? 0 : 1;
    }

    public static SectionedList<NavigationItem> createList(View headerView) {
        final SectionedList<NavigationItem> list = new SectionedList<>(new ArrayList<>());
        if (headerView != null) {
            // The header item carries no payload; its row is drawn by HeaderViewHolder from
            // headerView.
            NavigationItem headerItem = new NavigationItem(null, NavigationItem.Type.HEADER, -1);
            list.addUniqueItem(0, headerItem);
        }
        return list;
    }

    private boolean isSectionVisible(NavigationSection navigationSection, int itemPosition) {
        boolean isFirstSection = itemPosition == firstNonHeaderPosition;
        // Example: with a header, a section at position 1 is shown only if it is HAPPENING_NOW,
        // while a section at position 5 is shown whatever it is.
        return !(isFirstSection && navigationSection != NavigationSection.HAPPENING_NOW);
    }

    @Override
    public void onBindViewHolder(AbstractNavigationViewHolder holder, int position) {
        NavigationItem item = itemList.get(position);
        switch (item.getType()) {
            case SECTION: {
                NavigationSection section = item.get();
                holder.onBindData(section);
                int visibility = isSectionVisible(section, position) ? View.VISIBLE : View.GONE;
                // Visibility is set on every section bind, so a recycled row hidden at the first
                // position becomes visible again elsewhere.
                holder.itemView.setVisibility(visibility);
                break;
            }
            case FEATURE:
            case EVENT: {
                holder.onBindData(item.get());
                break;
            }
            default:
                break;
        }
    }

    @Override
    public AbstractNavigationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // A viewType outside the enum's range throws ArrayIndexOutOfBoundsException here, before
        // the switch default is reached.
        final NavigationItem.Type itemType = NavigationItem.Type.values()[viewType];
        switch (itemType) {
            case SECTION: {
                final int layoutResId = R.layout.adapter_item_navigation_section;
                final View itemView = inflater.inflate(layoutResId, parent, false);
                return new SectionViewHolder(itemView);
            }
            case FEATURE: {
                final int layoutResId = R.layout.adapter_item_navigatioin_feature;
                final View itemView = inflater.inflate(layoutResId, parent, false);
                return new FeatureViewHolder(itemView);
            }
            case EVENT: {
                final int layoutResId = R.layout.adapter_item_navigation_event;
                final View itemView = inflater.inflate(layoutResId, parent, false);
                return new EventViewHolder(itemView);
            }
            case HEADER: {
                // Every header holder wraps the same headerView instance rather than inflating a
                // new view.
                return new HeaderViewHolder(headerView);
            }
            default:
                throw new IllegalArgumentException("Unknown view type");
        }
    }
}
