/*
 * Animates the appearance of one row. onPrepareForAnimation makes the row transparent and moves it
 * down by its own height, and animate then fades it in and slides it back to its slot over the
 * given duration. The item animator's start and finish callbacks are called from the view
 * animation's listener. A cancel through the listener or through onAnimationCanceled puts the row
 * back at full alpha with no offset.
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

/**
 * A newly arrived message rises into place from below its slot while fading in.
 */
public class NewMessageAddExecutorImpl implements ItemAnimationExecutor {

    public final RecyclerView.ViewHolder holder;

    public NewMessageAddExecutorImpl(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onPrepareForAnimation() {
        View view = holder.itemView;
        view.setAlpha(0f);
        // getHeight is 0 before layout, and in that case the row only fades in.
        view.setTranslationY(view.getHeight());
        return true;
    }

    @Override
    public void animate(long duration, Action1<RecyclerView.ViewHolder> onAnimationStart,
                        Action1<RecyclerView.ViewHolder> onAnimationFinished) {
        final View view = holder.itemView;

        view.animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(duration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        onAnimationStart.call(holder);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                        // A cancelled view animation also reaches onAnimationEnd, which clears the
                        // listener and reports the finish.
                        endAnimation(view);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // A view reuses its animator, and a listener left on it would also fire
                        // for later animations of the same view.
                        view.animate().setListener(null);
                        endAnimation(view);
                        onAnimationFinished.call(holder);
                    }
                })
                .start();
    }

    @Override
    public List<RecyclerView.ViewHolder> animatedHolders() {
        return Collections.singletonList(holder);
    }

    @Override
    public boolean isForHolder(RecyclerView.ViewHolder holder) {
        // Identity comparison, so only the exact holder this executor was made for matches.
        return this.holder == holder;
    }

    @Override
    public boolean onAnimationCanceled(RecyclerView.ViewHolder holder) {
        // Returns true after resetting the view, reporting the cancel as handled.
        endAnimation(holder.itemView);
        return true;
    }

    private void endAnimation(View view) {
        view.setAlpha(1f);
        view.setTranslationY(0f);
    }
}
