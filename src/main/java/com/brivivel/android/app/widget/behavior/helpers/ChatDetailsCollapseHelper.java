package com.brivivel.android.app.widget.behavior.helpers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.CustomCollapsingToolbarLayout;

import rx.functions.Action1;

/**
 * Follows the collapse of the chat details app bar. While the title crossfade is enabled the
 * toolbar title fades in as the bar collapses (hidden when expanded, where the header shows the
 * name); while disabled, during the shared element transition, the title is left fully shown.
 */
public class ChatDetailsCollapseHelper implements CustomCollapsingToolbarLayout.OnCollapseChangedListener {

    public final CustomCollapsingToolbarLayout collapsingToolbarLayout;
    public final View titleView;
    public boolean titleCrossfadeEnabled;
    public float collapseFraction;

    public ChatDetailsCollapseHelper(CustomCollapsingToolbarLayout collapsingToolbarLayout) {
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.titleView = collapsingToolbarLayout.findViewById(R.id.title_text_view);
        // Replaces the listener of any earlier helper made for the same layout.
        collapsingToolbarLayout.setOnCollapseChangedListener(this);
    }

    /**
     * Reports false to the action when the transition starts and true when it ends or is
     * cancelled. A null transition is ignored.
     */
    public static void setTransitionListener(Transition transition, Action1<Boolean> action) {
        if (transition == null) {
            return;
        }
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionStart(@NonNull Transition transition) {
                action.call(false);
            }

            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                action.call(true);
            }

            @Override
            public void onTransitionCancel(@NonNull Transition transition) {
                action.call(true);
            }
        });
    }

    /**
     * True when the app bar is fully collapsed.
     */
    public boolean isCollapsed() {
        return collapseFraction >= 1f;
    }

    public void enableTitleCrossfade(boolean enable) {
        titleCrossfadeEnabled = enable;
        updateTitle();
    }

    /**
     * Puts the title text back at its laid out place, dropping any translation a transition left.
     */
    public void resetTextTranslations() {
        if (titleView != null) {
            titleView.setTranslationX(0f);
            titleView.setTranslationY(0f);
        }
    }

    @Override
    public void onCollapseChanged(float fraction) {
        collapseFraction = fraction;
        updateTitle();
    }

    private void updateTitle() {
        if (titleView == null) {
            return;
        }
        titleView.setAlpha(titleCrossfadeEnabled ? collapseFraction : 1f);
    }
}
