/*
 * Fades one added item in: prepare makes its view transparent, animate raises alpha to 1 and
 * reports start and finish for the single holder, and cancelling puts alpha back to 1.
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
 * Item add executor.
 */
public class DefaultAddExecutorImpl implements  ItemAnimationExecutor {

    public final RecyclerView.ViewHolder holder;

    public DefaultAddExecutorImpl(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void animate(long delay, Action1<RecyclerView.ViewHolder> onAnimationStart,
                        Action1<RecyclerView.ViewHolder> onAnimationFinished) {

        final View view = holder.itemView;

        // The delay argument is used as the animation duration; CustomItemAnimator passes
        // getAddDuration().
        view.animate().alpha(1f)
                .setDuration(delay)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        onAnimationStart.call(holder);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                        endAddAnimation(view);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // Clearing the listener before the finish callback stops it from firing
                        // again on a later animation of the same view, since a view's animator
                        // keeps its listener between runs.
                        view.animate().setListener(null);
                        endAddAnimation(view);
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
        return this.holder == holder;
    }

    /**
     * Returning true tells CustomItemAnimator to drop this executor from its list once the view is
     * opaque again.
     */
    @Override
    public boolean onAnimationCanceled(RecyclerView.ViewHolder holder) {
        endAddAnimation(holder.itemView);
        return true;
    }

    @Override
    public boolean onPrepareForAnimation() {
        holder.itemView.setAlpha(0f);
        return true;
    }

    private void endAddAnimation(View target) {
        target.setAlpha(1f);
    }
}
