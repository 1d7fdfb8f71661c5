/*
 * animates an in-place change of a text message from an old holder to a new one. The old view
 * slides by the layout offset and fades out, while the new view slides back to zero translation
 * and fades in, both on linear timing and started together. Each animator is kept in a field so
 * clearOldHolder and clearNewHolder can cancel the matching half. Whether the animation ends or is
 * cancelled, each view is reset to full alpha and zero translation, but onEnd is reported only on
 * a normal end.
 */
package com.brivivel.android.app.adapters.chat.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.chat.TextMessageViewHolder;
import com.brivivel.android.app.utils.AnimationUtils;
import com.brivivel.android.app.widget.recyclerview.animation.AbstractItemAnimationExecutorFactory;
import com.brivivel.android.app.widget.recyclerview.animation.DefaultChangeExecutorImpl;

import rx.functions.Action1;

public class MessageChangeExecutorImpl extends DefaultChangeExecutorImpl {

    /**
     * null when the old holder has no view; replaced on each animate call
     */
    public Animator oldAnimator;
    public Animator newAnimator;

    public MessageChangeExecutorImpl(AbstractItemAnimationExecutorFactory.ChangeInfo info) {
        super(info);
    }

    @Override
    public void animate(long duration, final Action1<RecyclerView.ViewHolder> onStart, final Action1<RecyclerView.ViewHolder> onEnd) {
        // both animators are built before either starts, so the fade length is computed while both
        // holders are still bound
        oldAnimator = animateOld(duration, onStart, onEnd);
        newAnimator = animateNew(duration, onStart, onEnd);
        if (oldAnimator != null) {
            oldAnimator.start();
        }
        if (newAnimator != null) {
            newAnimator.start();
        }
    }

    @Override
    public void clearOldHolder(RecyclerView.ViewHolder holder) {
        if (oldAnimator != null) {
            oldAnimator.cancel();
        }
        // cancelling first runs the cancel listener, which restores the view before the base class
        // clears the holder
        super.clearOldHolder(holder);
    }

    @Override
    public void clearNewHolder(RecyclerView.ViewHolder holder) {
        if (newAnimator != null) {
            newAnimator.cancel();
        }
        super.clearNewHolder(holder);
    }

    private Animator animateOld(long duration, final Action1<RecyclerView.ViewHolder> onStart, final Action1<RecyclerView.ViewHolder> onEnd) {
        Animator animator = null;
        RecyclerView.ViewHolder holder = info.oldHolder();
        final View view = holder == null ? null : holder.itemView;

        if (view != null) {
            // shift from the old layout position to the new one; moving from (0,100) to (0,160)
            // gives translateY 60
            int translateX = info.toX() - info.fromX();
            int translateY = info.toY() - info.fromY();

            ObjectAnimator translateXAnimator = AnimationUtils.translateX(view, translateX).setDuration(duration);
            ObjectAnimator translateYAnimator = AnimationUtils.translateY(view, translateY).setDuration(duration);
            long alphaAnimationDuration = alphaAnimationDuration(duration);
            Animator alphaAnimator = AnimationUtils.fadeOut(view)
                    .setDuration(alphaAnimationDuration);
            // the delay makes the fade end together with the move; for duration 300 with a
            // vertical move, the fade lasts 90 ms and starts at 210 ms
            alphaAnimator.setStartDelay(duration - alphaAnimationDuration);
            animator = AnimationUtils.together(translateXAnimator, translateYAnimator, alphaAnimator);
            animator.setInterpolator(AnimationUtils.LINEAR_INTERPOLATOR);
            animator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationStart(Animator animation) {
                    onStart.call(holder);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // the view is reset before onEnd so the holder is handed back with default
                    // alpha and translation
                    onAnimationFinished(view);
                    onEnd.call(holder);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // a cancelled animation restores the view but does not call onEnd
                    onAnimationFinished(view);
                }
            });
        }

        return animator;
    }

    private Animator animateNew(long duration, final Action1<RecyclerView.ViewHolder> onStart, final Action1<RecyclerView.ViewHolder> onEnd) {
        Animator animator = null;
        RecyclerView.ViewHolder holder = info.newHolder();
        final View view = holder == null ? null : holder.itemView;

        if (view != null) {
            // the new view animates from whatever offset and alpha it currently carries toward its
            // laid-out position and full opacity
            animator = AnimationUtils.together(
                    AnimationUtils.translateX(view, 0),
                    AnimationUtils.translateY(view, 0),
                    AnimationUtils.fadeIn(view)
            );
            animator.setDuration(duration);
            animator.setInterpolator(AnimationUtils.LINEAR_INTERPOLATOR);
            animator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationStart(Animator animation) {
                    onStart.call(holder);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    onAnimationFinished(view);
                    onEnd.call(holder);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    onAnimationFinished(view);
                }
            });
        }

        return animator;
    }

    // the old item only fades out when the text changed; shorter fade when it also moves vertically
    private long alphaAnimationDuration(long defDuration) {
        // the casts hold because the factory only builds this executor when both holders are
        // TextMessageViewHolder
        TextMessageViewHolder oldHolder = (TextMessageViewHolder) info.oldHolder();
        TextMessageViewHolder newHolder = (TextMessageViewHolder) info.newHolder();

        boolean textChanged = !oldHolder.getMessageView().getText().equals(newHolder.getMessageView().getText());
        boolean translated = info.toY() - info.fromY() != 0;

        if (!textChanged) {
            return 0;
        }

        // for defDuration 300, a vertical move gives (long)(0.3f*300)=90 and no vertical move
        // gives 300; unchanged text gives 0
        return translated ? (long) (0.3f * defDuration) : defDuration;
    }

    /**
     * without this reset a recycled view would keep a partial alpha or offset
     */
    private void onAnimationFinished(View view) {
        view.setAlpha(1);
        view.setTranslationX(0);
        view.setTranslationY(0);
    }
}
