/*
 * Slides one moved item from its old spot to its new one. The constructor captures the view's
 * current translation. Prepare offsets the view back by the remaining distance, and animate runs
 * the translation back to 0 on each axis that moved, reporting start and finish for the holder.
 */
package com.brivivel.android.app.widget.recyclerview.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import rx.functions.Action1;

/**
 * Move item executor
 */
public class DefaultMoveExecutorImpl extends AbstractMoveExecutor {

    public int prevTranslationX, prevTranslationY;

    public DefaultMoveExecutorImpl(AbstractItemAnimationExecutorFactory.MoveInfo moveInfo) {
        super(moveInfo);
        View view = info.holder().itemView;
        prevTranslationX = (int) view.getTranslationX();
        prevTranslationY = (int) view.getTranslationY();
    }

    @Override
    public void animate(long duration, Action1<RecyclerView.ViewHolder> onAnimationStart,
                        Action1<RecyclerView.ViewHolder> onAnimationFinished) {
        final View view = info.holder().itemView;
        // The deltas are recomputed from the same captured values as in prepare, so only the axes
        // prepare offset get a translation target.
        int deltaX = info.toX() - info.fromX() - prevTranslationX;
        int deltaY = info.toY() - info.fromY() - prevTranslationY;
        if (deltaX != 0) {
            view.animate().translationX(0);
        }
        if (deltaY != 0) {
            view.animate().translationY(0);
        }
        view.animate().setDuration(duration).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                onAnimationStart.call(info.holder());
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                endMoveAnimation(view);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                view.animate().setListener(null);
                endMoveAnimation(view);
                onAnimationFinished.call(info.holder());
            }
        }).start();
    }

    @Override
    public boolean onAnimationCanceled(RecyclerView.ViewHolder holder) {
        endMoveAnimation(holder.itemView);
        return true;
    }

    @Override
    public boolean onPrepareForAnimation() {
        final View view = info.holder().itemView;
        int deltaX = info.toX() - info.fromX();
        deltaX -= prevTranslationX;
        int deltaY = info.toY() - info.fromY() - prevTranslationY;

        // A zero delta means the view is already where it must end, so nothing is queued and
        // CustomItemAnimator's animateMove returns false.
        if (deltaX == 0 && deltaY == 0)
            return false;

        if (deltaX != 0) {
            // For example, fromX 0, toX 200 and no captured translation give deltaX 200, so the
            // view starts at translationX -200, its old place, and animate brings it to 0.
            view.setTranslationX(-deltaX);
        }
        if (deltaY != 0) {
            view.setTranslationY(-deltaY);
        }
        return true;
    }

    private void endMoveAnimation(View view) {
        view.setTranslationX(0);
        view.setTranslationY(0);
    }
}
