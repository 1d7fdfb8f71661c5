package com.brivivel.android.app.adapters.delegates;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

/**
 * Delegate for the card items of one view type (see BaseCardAdapter). It is handed the item's
 * data of type Item; Holder is the view holder the subclass creates.
 */
public abstract class AbstractCardDelegate<Item, VH extends RecyclerView.ViewHolder, Holder extends RecyclerView.ViewHolder>
        extends AdapterDelegate<Item> {

    public final int type;

    public AbstractCardDelegate(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * The adapter picks delegates by view type, so any item handed here is this delegate's.
     */
    @Override
    public boolean isForViewType(@NonNull Item item, int position) {
        return true;
    }

    /**
     * No-op by default; subclasses call it first and then bind their holder.
     */
    @Override
    public void onBindViewHolder(@NonNull Item item,
                                 int position,
                                 @NonNull RecyclerView.ViewHolder holder,
                                 @NonNull List<Object> payloads) {
    }
}
