/*
 * Cross-fades a changed item between its old and new holder views. The constructor records the old
 * view's translation and alpha. Prepare puts those back on the old view and places the new view,
 * transparent, at the offset it must travel. Animate then slides the old view away while fading it
 * out and slides the new view to its laid-out place while fading it in. Both holders report
 * through the same callbacks, and each view ends, cancelled or cleared, at alpha 1 with zero
 * translation.
 */
package com.brivivel.android.app.widget.recyclerview.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import rx.functions.Action1;

/**
 * Item change executor
 */
public class DefaultChangeExecutorImpl extends AbstractChangeExecutor {

    /**
     * The old view's translation, truncated to whole pixels and captured before CustomItemAnimator
     * resets the holder; it stays 0 when there is no old holder.
     */
    public int prevTranslationX, prevTranslationY;
    public float prevAlpha;

    public DefaultChangeExecutorImpl(AbstractItemAnimationExecutorFactory.ChangeInfo info) {
        super(info);
        if (this.info.oldHolder() != null) {
            View view = this.info.oldHolder().itemView;
            prevTranslationX = (int) view.getTranslationX();
            prevTranslationY = (int) view.getTranslationY();
            prevAlpha = view.getAlpha();
        }
    }

    @Override
    public void animate(long duration, Action1<RecyclerView.ViewHolder> onAnimationStart,
                        Action1<RecyclerView.ViewHolder> onAnimationFinished) {
        // The old view is animated first, then the new one; either step is skipped if its holder
        // is null, so a change with one holder reports one start and one finish.
        animateOld(duration, onAnimationStart, onAnimationFinished);
        animateNew(duration, onAnimationStart, onAnimationFinished);
    }

    @Override
    public void clearOldHolder(RecyclerView.ViewHolder holder) {
        endChangeAnimation(holder.itemView);
    }

    @Override
    public boolean onPrepareForAnimation() {
        // offsets between the old and new positions
        int deltaX = info.toX() - info.fromX();
        // For example, fromY 100, toY 300 and a captured old translationY of 20 give deltaY 300 -
        // 100 - 20 = 180, so the new view starts at translationY -180 and animates to 0.
        deltaX -= prevTranslationX;
        int deltaY = info.toY() - info.fromY() - prevTranslationY;

        // prepare views for the change
        if (info.oldHolder() != null) {
            View view = info.oldHolder().itemView;
            view.setTranslationX(prevTranslationX);
            view.setTranslationY(prevTranslationY);
            view.setAlpha(prevAlpha);
        }
        // Offsetting the new view by minus the delta draws it where the old one was, and alpha 0
        // hides it until the cross-fade starts.
        if (info.newHolder() != null) {
            View view = info.newHolder().itemView;
            view.setTranslationX(-deltaX);
            view.setTranslationY(-deltaY);
            view.setAlpha(0f);
        }
        return true;
    }

    @Override
    public void clearNewHolder(RecyclerView.ViewHolder holder) {
        endChangeAnimation(holder.itemView);
    }


    private void animateNew(long duration,
                            Action1<RecyclerView.ViewHolder> onAnimationStart,
                            Action1<RecyclerView.ViewHolder> onAnimationFinished) {
        final RecyclerView.ViewHolder newHolder = info.newHolder();
        final View newView = newHolder == null ? null : newHolder.itemView;
        if (newView != null) {
            newView.animate().translationX(0f).translationY(0f)
                    .alpha(1f)
                    .setDuration(duration)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            onAnimationStart.call(newHolder);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {
                            endChangeAnimation(newView);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            newView.animate().setListener(null);
                            endChangeAnimation(newView);
                            onAnimationFinished.call(newHolder);
                        }
                    }).start();
        }
    }

    private void animateOld(long duration,
                            Action1<RecyclerView.ViewHolder> onAnimationStarted,
                            Action1<RecyclerView.ViewHolder> onAnimationFinished) {
        final RecyclerView.ViewHolder oldHolder = info.oldHolder();
        final View view = oldHolder == null ? null : oldHolder.itemView;
        if (view != null) {
            // The old view moves by the full to-minus-from offset, without subtracting the
            // captured translation, while fading to alpha 0; on end it is reset to alpha 1 and no
            // offset.
            view.animate().translationX(info.toX() - info.fromX())
                    .translationY(info.toY() - info.fromY()).alpha(0).setDuration(duration)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            onAnimationStarted.call(oldHolder);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {
                            endChangeAnimation(view);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            view.animate().setListener(null);
                            endChangeAnimation(view);
                            onAnimationFinished.call(oldHolder);
                        }
                    }).start();
        }
    }

    /**
     * Shared end state for both views and both clear methods: fully opaque and with no
     * translation.
     */
    private void endChangeAnimation(View view) {
        view.setAlpha(1f);
        view.setTranslationX(0);
        view.setTranslationY(0);
    }

}
