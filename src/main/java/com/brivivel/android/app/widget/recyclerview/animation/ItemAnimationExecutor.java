package com.brivivel.android.app.widget.recyclerview.animation;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rx.functions.Action1;

/**
 * One add, remove, move or change animation run by CustomItemAnimator.
 */
public interface ItemAnimationExecutor {

    /**
     * Sets the views to their start state. False means there is nothing to animate.
     */
    boolean onPrepareForAnimation();

    void animate(long duration, Action1<RecyclerView.ViewHolder> onAnimationStart,
                 Action1<RecyclerView.ViewHolder> onAnimationFinished);

    List<RecyclerView.ViewHolder> animatedHolders();

    boolean isForHolder(RecyclerView.ViewHolder holder);

    /**
     * Whether the holder is the old side of a change; only change executors have one.
     */
    default boolean isOldHolder(RecyclerView.ViewHolder holder) {
        return false;
    }

    /**
     * Resets the holder's view. True when the executor has nothing left to animate.
     */
    boolean onAnimationCanceled(RecyclerView.ViewHolder holder);
}
