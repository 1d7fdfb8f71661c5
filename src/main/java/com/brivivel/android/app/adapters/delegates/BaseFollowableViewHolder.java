/*
 * View holder base for rows that may have a bookmark button. It binds the button by id, swaps its
 * icon between the active and inactive drawables, toggles its visibility and click handling, and
 * plays a short scale animation. Every method checks the button for null first, so on layouts
 * without the button the calls do nothing.
 */
package com.brivivel.android.app.adapters.delegates;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;

import rx.functions.Action0;

public abstract class BaseFollowableViewHolder extends RecyclerView.ViewHolder {
    /**
     * This can stay null because the binding looks the button up as optional.
     */
    @BindView(R.id.bookmark_button) public ImageView favoriteButton;

    public BaseFollowableViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setBookmarked(boolean bookmarked) {
        if (favoriteButton != null) {
            if (bookmarked) {
                favoriteButton.setImageResource(R.drawable.ic_bookmark_active);
            } else {
                favoriteButton.setImageResource(R.drawable.ic_bookmark);
            }
        }

    }

    public void setClickListener(Action0 listener) {
        if (favoriteButton != null) {
            if (listener == null) {
                favoriteButton.setOnClickListener(null);
            } else {
                // The Action0 is wrapped so callers need no View argument; passing null removes a
                // listener left on a recycled row.
                favoriteButton.setOnClickListener(v -> listener.call());
            }
        }
    }

    public void showBookmark(boolean show) {
        if (favoriteButton != null) {
            favoriteButton.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void animate() {
        if (favoriteButton == null) {
            return;
        }

        // The button shrinks from full size to 80% over 150 ms, then the second animator grows it
        // back to 100% over 450 ms with overshoot, briefly passing full size. playSequentially
        // runs the two back to back, about 600 ms in total.
        ValueAnimator shrinkAnimator = ValueAnimator.ofFloat(1.0f, 0.8f);
        shrinkAnimator.addUpdateListener(animation -> {
            favoriteButton.setScaleX((float) animation.getAnimatedValue());
            favoriteButton.setScaleY((float) animation.getAnimatedValue());
        });
        shrinkAnimator.setDuration(150L);
        shrinkAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        ValueAnimator overshootAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
        overshootAnimator.addUpdateListener(animation -> {
            favoriteButton.setScaleX((float) animation.getAnimatedValue());
            favoriteButton.setScaleY((float) animation.getAnimatedValue());
        });
        overshootAnimator.setDuration(450L);
        overshootAnimator.setInterpolator(new OvershootInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(shrinkAnimator, overshootAnimator);
        animatorSet.start();
    }
}
