package com.brivivel.android.app.adapters.sections;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter over a SectionedList whose items of type T belong to sections of type S. The view type
 * of a row is the item's own view type.
 */
public abstract class SectionedListAdapter<T extends SectionedListAdapter.Item, S, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * An entry of the list that knows its view type.
     */
    public interface Item {
        int getViewType();
    }

    public final SectionedList<T> itemList;

    public SectionedListAdapter(SectionedList<T> itemList) {
        this.itemList = itemList;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).getViewType();
    }
}
