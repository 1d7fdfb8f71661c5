package com.brivivel.android.app.adapters.navigation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * View holder of a navigation menu row showing data of type T.
 */
public abstract class AbstractNavigationViewHolder<T> extends RecyclerView.ViewHolder {

    public AbstractNavigationViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public abstract void onBindData(T data);

    /**
     * No-op by default; rows that show a selection override it.
     */
    public void setSelected(boolean selected) {
    }
}
