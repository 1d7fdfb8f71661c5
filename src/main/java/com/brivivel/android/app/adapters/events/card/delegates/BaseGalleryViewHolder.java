/*
 * Base holder for a horizontal gallery row that previews at most MAX_ITEMS_IN_GALLERY items of a
 * feature and shows a see-all label when there are more. Subclasses supply the adapter. onBindData
 * chooses the label and the slice of items, then hands that slice to the adapter.
 */
package com.brivivel.android.app.adapters.events.card.delegates;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.BaseSeeAllAdapter;
import com.brivivel.android.app.adapters.base.ListRecyclerViewAdapter;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.Feature;

/**
 * Gallery must both carry items and be a Feature, so onBindData can read getItems() and name()
 * from the same object.
 */
public abstract class BaseGalleryViewHolder<Item, Gallery extends HasItems<Item> & Feature> extends AbstractItemViewHolder<Gallery> {

    public static final int MAX_ITEMS_IN_GALLERY = 5;

    @BindView(R.id.container) public GalleryViewGroup itemsList;
    @BindView(R.id.see_all) public TextView seeAll;

    public abstract BaseSeeAllAdapter<Item, ?> getAdapter();

    public BaseGalleryViewHolder(View view) {
        super(view);
    }

    public void setOnItemClickListener(ListRecyclerViewAdapter.OnItemClickListener2<Item> listener) {
        getAdapter().setOnItemClickListener(listener);
    }

    @Override
    public void onBindData(Gallery data) {
        // With 8 items, the label reads the count 8, showAll(true) is called, and items 0 to 4 are
        // previewed. With 3 items, the label is hidden but keeps its space, and all 3 are
        // previewed.
        if (data.getItems().size() <= MAX_ITEMS_IN_GALLERY) {
            seeAll.setVisibility(View.INVISIBLE);
            getAdapter().showAll(false);
        } else {
            getAdapter().showAll(true);
            seeAll.setVisibility(View.VISIBLE);
            seeAll.setText(itemView.getContext().getString(R.string.see_all_d, data.getItems().size()));
        }

        itemsList.setTitle(data.name());
        int itemsToShow = Math.min(MAX_ITEMS_IN_GALLERY, data.getItems().size());
        // subList is a view backed by the feature's list. An empty list gives an empty slice.
        getAdapter().swap(data.getItems().subList(0, itemsToShow));
    }
}
