/*
 * Shows a list of mixed items in a RecyclerView and hands the choice of view type, the creation of
 * views and their binding to the delegates passed in. The constructor registers each delegate with
 * the delegates manager under its array index, so the order of the delegates fixes the view type
 * numbers. setItems copies the list and redraws every row, and setOnItemClickListener routes
 * clicks from the delegates to one listener.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.delegates.BaseDelegate;
import com.brivivel.android.app.adapters.delegates.BaseGuideDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Adapter over mixed feature items (speakers, sponsors, sessions, ...). The delegates given to the
 * constructor get view types 0, 1, 2, ... in order.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class BaseFeatureItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final AdapterDelegatesManager<List<?>> delegatesManager;
    public final AdapterDelegate[] delegates;

    public List<Object> items = new ArrayList<>();

    public BaseFeatureItemsAdapter(Context context, AdapterDelegate... delegates) {
        this.context = context;
        this.delegates = delegates;
        this.delegatesManager = new AdapterDelegatesManager<>();
        // Index i becomes the view type: with (speaker, sponsor) delegates, a sponsor row gets
        // type 1. Passing false forbids replacing a delegate, which cannot happen here because
        // each i is new.
        for (int i = 0; i < delegates.length; i++) {
            delegatesManager.addDelegate(i, false, delegates[i]);
        }
    }

    public void setItems(List<?> items) {
        // Because the list is copied, later changes to the caller's list do not reach the adapter
        // until setItems runs again; notifyDataSetChanged redraws all rows with no per-item
        // animation.
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public List<Object> getItems() {
        return items;
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is the index of a delegate that claims items.get(position).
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

    /**
     * Wires the listener to every delegate given to the constructor.
     */
    public void setOnItemClickListener(Action1<Object> listener) {
        // Only delegates extending BaseGuideDelegate or BaseDelegate get the listener, and any
        // other AdapterDelegate is skipped. BaseGuideDelegate is tested first, so a delegate that
        // is both takes that branch.
        for (AdapterDelegate delegate : delegates) {
            if (delegate instanceof BaseGuideDelegate) {
                ((BaseGuideDelegate) delegate).setClickListener(listener::call);
            } else if (delegate instanceof BaseDelegate) {
                ((BaseDelegate) delegate).setClickListener(listener::call);
            }
        }
    }
}
