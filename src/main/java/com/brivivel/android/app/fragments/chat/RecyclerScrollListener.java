package com.brivivel.android.app.fragments.chat;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks the screen's presenter for more items once the last visible row is within threshold rows
 * of the end of the list, so the next page is loaded before the end is reached.
 */
public class RecyclerScrollListener extends RecyclerView.OnScrollListener {

    public final int threshold;
    public final LinearLayoutManager layoutManager;
    public final Fragment target;

    public RecyclerScrollListener(int threshold, LinearLayoutManager layoutManager, Fragment target) {
        this.threshold = threshold;
        this.layoutManager = layoutManager;
        this.target = target;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (lastVisible != RecyclerView.NO_POSITION && lastVisible >= layoutManager.getItemCount() - threshold) {
            loadMore();
        }
    }

    public void loadMore() {
        if (target instanceof ConversationsFragment) {
            ((ConversationsFragment) target).conversationsPresenter.loadMore();
        } else if (target instanceof ChatParticipantsManagerFragment) {
            ((ChatParticipantsManagerFragment) target).participantsPresenter.loadMore();
        }
    }
}
