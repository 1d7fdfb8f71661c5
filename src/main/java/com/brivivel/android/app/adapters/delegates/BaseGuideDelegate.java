/*
 * Generic adapter delegate that claims any list position holding an instance of a given class and
 * leaves the per-item binding to subclasses through bindItem. After bindItem runs, it sets a row
 * click listener that passes the bound item itself, not its position, to clickListener.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

import rx.functions.Action1;

public abstract class BaseGuideDelegate<Item, ItemViewHolder extends RecyclerView.ViewHolder>
        extends AdapterDelegate {

    public final Class<Item> itemClass;
    public Action1<Item> clickListener;

    public BaseGuideDelegate(Class<Item> itemClass) {
        this.itemClass = itemClass;
    }

    @Override
    public boolean isForViewType(@NonNull Object o, int position) {
        @SuppressWarnings("unchecked")
        List<?> list = (List<?>) o;

        // isInstance returns false for null, so this delegate never claims a null element.
        Object itemAt = list.get(position);
        return itemClass.isInstance(itemAt);
    }

    @Override
    public void onBindViewHolder(@NonNull Object o,
                                 int position,
                                 @NonNull RecyclerView.ViewHolder viewHolder,
                                 @NonNull List payloads) {
        @SuppressWarnings("unchecked")
        List<Item> list = (List<Item>) o;

        Item item = list.get(position);
        bindItem((ItemViewHolder) viewHolder, item);

        if (clickListener != null) {
            // The lambda captures the item from this bind, so a click reports that item even if
            // the list has changed since.
            viewHolder.itemView.setOnClickListener(v -> {
                clickListener.call(item);
            });
        }
    }

    public BaseGuideDelegate setClickListener(Action1<Item> clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public abstract void bindItem(ItemViewHolder viewHolder, Item item);
}
