/*
 * fades a removed message out while sliding it right by a quarter of its width, using the view's
 * ViewPropertyAnimator. It tracks a single holder. A normal end and a cancel both put the view
 * back to zero translation and full alpha, but only a normal end reports onEnd.
 */
package com.brivivel.android.app.adapters.chat.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.widget.recyclerview.animation.ItemAnimationExecutor;

import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

public class MessageRemoveExecutorImpl implements ItemAnimationExecutor {

    public final RecyclerView.ViewHolder holder;

    public MessageRemoveExecutorImpl(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void animate(long duration, final Action1<RecyclerView.ViewHolder> onStart, final Action1<RecyclerView.ViewHolder> onEnd) {
        final View view = holder.itemView;

        // for a view 400 px wide, the slide ends at translationX 100 as alpha reaches 0
        view.animate()
                .alpha(0f)
                .translationX(view.getWidth() * 0.25f)
                .setDuration(duration)
                .setListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationStart(Animator animation) {
                        onStart.call(holder);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // the listener stays attached to the view's ViewPropertyAnimator, so it is
                        // cleared before later animations of the recycled view could fire it
                        view.animate().setListener(null);
                        onAnimationFinished(view);
                        onEnd.call(holder);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        // a cancel only restores the view; onEnd is not called
                        onAnimationFinished(view);
                    }
                })
                .start();
    }

    @Override
    public boolean isForHolder(RecyclerView.ViewHolder holder) {
        return this.holder == holder;
    }

    @Override
    public boolean isOldHolder(RecyclerView.ViewHolder holder) {
        return ItemAnimationExecutor.super.isOldHolder(holder);
    }

    @Override
    public List<RecyclerView.ViewHolder> animatedHolders() {
        return Collections.singletonList(holder);
    }

    @Override
    public boolean onAnimationCanceled(RecyclerView.ViewHolder holder) {
        // resets the view and returns true, reporting the cancel as handled
        onAnimationFinished(holder.itemView);
        return true;
    }

    @Override
    public boolean onPrepareForAnimation() {
        return true;
    }

    private void onAnimationFinished(View view) {
        view.setTranslationX(0);
        view.setAlpha(1);
    }
}
