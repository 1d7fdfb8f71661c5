package com.brivivel.android.app.widget.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls loadMore when a downward scroll brings the last visible item within threshold items of the
 * end of the list.
 */
public abstract class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    public final int threshold;
    public final LinearLayoutManager layoutManager;

    public LoadMoreScrollListener(int threshold, LinearLayoutManager layoutManager) {
        this.threshold = threshold;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0) {
            return;
        }
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (lastVisible != RecyclerView.NO_POSITION
                && lastVisible >= layoutManager.getItemCount() - 1 - threshold) {
            loadMore();
        }
    }

    public abstract void loadMore();
}
