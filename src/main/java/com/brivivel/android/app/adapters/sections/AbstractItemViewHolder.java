package com.brivivel.android.app.adapters.sections;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * View holder that binds its ButterKnife fields on creation and shows one item of type T.
 */
public abstract class AbstractItemViewHolder<T> extends RecyclerView.ViewHolder {

    public AbstractItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * No-op by default.
     */
    public void onBindData(T data) {
    }
}
