package com.brivivel.android.app.adapters.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a plain list of items.
 */
public abstract class ListRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Click on an item, with the list it belongs to and its position in that list.
     */
    public interface OnItemClickListener2<T> {
        void onItemClick(List<T> items, T item, int position);
    }

    public List<T> items = new ArrayList<>();

    public OnItemClickListener2<T> onItemClickListener;

    public T getItem(int position) {
        return items.get(position);
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void swap(List<T> items) {
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener2<T> listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Calls the click listener, if any, for the item at position.
     */
    public void notifyItemClicked(int position) {
        if (onItemClickListener != null && position >= 0 && position < items.size()) {
            onItemClickListener.onItemClick(items, items.get(position), position);
        }
    }
}
