/*
 * Runs an item removal as a fade of the holder's view to transparent over the given duration, and
 * passes the holder to the caller's start and finish callbacks. It handles exactly one holder.
 * Every way the fade can stop (its end, its cancel, or a cancel through onAnimationCanceled) sets
 * the view's alpha back to 1.
 */
package com.brivivel.android.app.widget.recyclerview.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

/**
 * Item remove executor: fades the view out.
 */
public class DefaultRemoveExecutorImpl implements ItemAnimationExecutor {

    public final RecyclerView.ViewHolder holder;

    public DefaultRemoveExecutorImpl(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void animate(long duration, Action1<RecyclerView.ViewHolder> onAnimationStart,
                        Action1<RecyclerView.ViewHolder> onAnimationFinished) {
        final View view = holder.itemView;
        // The fade starts from whatever alpha the view has now.
        view.animate().alpha(0f)
                .setDuration(duration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        onAnimationStart.call(holder);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                        // Animator calls onAnimationEnd after onAnimationCancel, so a canceled
                        // fade still reports the holder as finished.
                        endRemoveAnimation(view);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // Later animations of this view reuse its property animator, so the
                        // listener is cleared to keep these callbacks from firing for them.
                        view.animate().setListener(null);
                        endRemoveAnimation(view);
                        onAnimationFinished.call(holder);
                    }
                }).start();
    }

    @Override
    public List<RecyclerView.ViewHolder> animatedHolders() {
        return Collections.singletonList(holder);
    }

    @Override
    public boolean isForHolder(RecyclerView.ViewHolder holder) {
        // Compares by identity, not by equals.
        return this.holder == holder;
    }

    @Override
    public boolean onAnimationCanceled(RecyclerView.ViewHolder holder) {
        endRemoveAnimation(holder.itemView);
        // With a single holder, resetting it leaves nothing to animate.
        return true;
    }

    @Override
    public boolean onPrepareForAnimation() {
        // Nothing is set up, because the fade starts from the view's current state.
        return true;
    }

    private void endRemoveAnimation(View target) {
        // Restores full opacity so the view shows normally if RecyclerView reuses it for another
        // item.
        target.setAlpha(1f);
    }
}
