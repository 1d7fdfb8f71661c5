/*
 * Shows a list of CardItems by handing every adapter callback to one AdapterDelegatesManager: an
 * item's type field becomes its view type, the manager creates the holder registered for that
 * type, and binding passes only the item's data plus its position. Subclasses fill items and
 * register their delegates on delegatesManager under the matching types. Both fields are public
 * and mutable, and nothing here calls notify, so whoever changes items must notify the adapter.
 */
package com.brivivel.android.app.adapters.base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.events.card.CardItem;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over CardItems. A CardItem's type is its view type, and each delegate is registered
 * under the type it shows. Delegates get the item's data, not the list.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final AdapterDelegatesManager delegatesManager = new AdapterDelegatesManager();

    public final List<CardItem> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Because only the data is passed, a delegate never sees neighbouring items; the position
        // is still the adapter position.
        delegatesManager.onBindViewHolder(items.get(position).data, position, holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        delegatesManager.onBindViewHolder(items.get(position).data, position, holder, payloads);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        delegatesManager.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        delegatesManager.onViewDetachedFromWindow(holder);
    }
}
