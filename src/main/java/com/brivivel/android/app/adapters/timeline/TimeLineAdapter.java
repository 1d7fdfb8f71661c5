package com.brivivel.android.app.adapters.timeline;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of the event timeline. Rows are shown by the delegates added to delegatesManager.
 */
public class TimeLineAdapter extends BaseSocialContentAdapter {

    public final AdapterDelegatesManager<List<?>> delegatesManager = new AdapterDelegatesManager<>();

    public List<Object> items = new ArrayList<>();

    public void setItems(List<?> items) {
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(items, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(items, position, holder);
    }
}
