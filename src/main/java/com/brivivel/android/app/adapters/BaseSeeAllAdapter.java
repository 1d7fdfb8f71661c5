/*
 * Adds an optional trailing "see all" row after the inherited list items and leaves item views to
 * subclasses through onCreateItemViewHolder and onBindItemViewHolder. getItemCount,
 * getItemViewType and onCreateViewHolder agree that positions below items.size() are items and
 * that the one extra position is the see-all row. The showAll flag and showAllAction are read at
 * count time and at click time, so either can change later.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.ListRecyclerViewAdapter;

import rx.functions.Action0;

/**
 * List adapter for a preview of a longer list (a gallery row, an events row). With showAll set, a
 * "see all" row follows the items; a click on it runs the show-all action.
 */
public abstract class BaseSeeAllAdapter<T, VH extends RecyclerView.ViewHolder> extends ListRecyclerViewAdapter<T, RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_ITEM = 0;
    public static final int VIEW_TYPE_SEE_ALL = 1;

    public final Context context;
    public final LayoutInflater inflater;
    public boolean showAll;
    public Action0 showAllAction;

    public BaseSeeAllAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void showAll(boolean showAll) {
        this.showAll = showAll;
        notifyDataSetChanged();
    }

    public boolean isShowAll() {
        return showAll;
    }

    public void setShowAllAction(Action0 showAllAction) {
        this.showAllAction = showAllAction;
    }

    @Override
    public int getItemCount() {
        // With 3 items and showAll set, the count is 4 and position 3 is the see-all row; with no
        // items, the count is 1 and the row stands alone.
        return items.size() + (showAll ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to items.size() is the extra row, which only exists because
        // getItemCount adds it when showAll is set.
        return position < items.size() ? VIEW_TYPE_ITEM : VIEW_TYPE_SEE_ALL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_SEE_ALL) {
            return new SeeAllViewHolder(inflater.inflate(R.layout.adapter_item_see_all, parent, false));
        }
        // Any type other than VIEW_TYPE_SEE_ALL goes to the subclass.
        return onCreateItemViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SeeAllViewHolder) {
            // The listener reads showAllAction on each click, so an action set after binding still
            // runs, and a null action makes the click do nothing.
            holder.itemView.setOnClickListener(v -> {
                if (showAllAction != null) {
                    showAllAction.call();
                }
            });
            return;
        }
        // The cast to VH holds as long as onCreateItemViewHolder returns VH holders.
        onBindItemViewHolder((VH) holder, position);
        if (onItemClickListener != null) {
            // The position is read at click time instead of being captured, so the index stays
            // right after rows move. The listener is only set when onItemClickListener is non-null
            // at bind time, so a listener set later reaches only rows bound afterwards.
            holder.itemView.setOnClickListener(v -> notifyItemClicked(holder.getAdapterPosition()));
        }
    }

    public abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent);

    public abstract void onBindItemViewHolder(VH holder, int position);

    public static class SeeAllViewHolder extends RecyclerView.ViewHolder {
        public SeeAllViewHolder(View itemView) {
            super(itemView);
        }
    }
}
