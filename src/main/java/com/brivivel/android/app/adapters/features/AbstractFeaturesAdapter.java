/*
 * Feeds one list of items to a RecyclerView through a single row delegate. The delegate is created
 * lazily, on the first onCreateViewHolder call, from that parent's context, and registered under
 * view type 0. The click action is stored on the adapter and passed to the delegate both when it
 * is set and when the delegate is created, so setClickAction works whether it is called before or
 * after the first layout.
 */
package com.brivivel.android.app.adapters.features;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.delegates.BaseGuideDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * List of one feature's items (speakers, sponsors, ...). Rows are made by the guide delegate of
 * the item type, created from the first parent's context.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class AbstractFeaturesAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<T> items = new ArrayList<>();
    public Action1<T> clickAction;
    public BaseGuideDelegate delegate;
    public final AdapterDelegatesManager delegatesManager = new AdapterDelegatesManager();

    public abstract BaseGuideDelegate createDelegate(android.content.Context context);

    public void setItems(List<T> items) {
        // A null list becomes an empty one. Otherwise the list is copied, so later changes to the
        // caller's list don't reach the rows until the next setItems call.
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void setClickAction(Action1<T> clickAction) {
        this.clickAction = clickAction;
        if (delegate != null) {
            delegate.setClickListener(clickAction);
        }
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses type 0, the only type registered with the manager below.
        return 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (delegate == null) {
            delegate = createDelegate(parent.getContext());
            delegate.setClickListener(clickAction);
            delegatesManager.addDelegate(0, false, delegate);
        }
        return delegatesManager.onCreateViewHolder(parent, 0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The whole list is passed, and the delegate reads the item at position from it.
        delegatesManager.onBindViewHolder(items, position, holder);
    }
}
