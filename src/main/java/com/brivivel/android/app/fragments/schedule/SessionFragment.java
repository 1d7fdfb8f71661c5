package com.brivivel.android.app.fragments.schedule;

import android.animation.Animator;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.schedule.RecommendedSessionListPesenter;
import com.brivivel.android.app.mvp.schedule.RegistrationSessionPresenter;
import com.brivivel.android.app.mvp.schedule.SessionRegistrationModificationPresenter;
import com.brivivel.android.app.mvp.schedule.TicketRegistrationModificationPresenter;
import com.brivivel.android.app.utils.AnimationUtils;
import com.brivivel.android.app.widget.RecyclerViewDotsIndicator;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

/**
 * Details of a schedule session (SESSION, SessionParams), with its registration and recommendations.
 * Its full behaviour comes with the session details job.
 */
public class SessionFragment extends BaseSessionFragment {
    public CoordinatorLayout coordinatorLayout;
    public LinearLayout sessionContentLayout;
    public RecyclerView vSessionRecommendationsPager;
    public RecyclerViewDotsIndicator vIndicator;
    public LinearLayout vSessionRecommendationsContainer;
    public NestedScrollView vScrollView;
    public int recommendationsPagerLeftRightPadding;
    public int dBetweenRecommendationsMargin;

    @Inject
    public SessionReminderController reminderController;
    @Inject
    public RecommendedSessionListPesenter recommendedSessionsPresenter;
    @Inject
    public RegistrationSessionPresenter registrationSessionPresenter;
    @Inject
    public SessionRegistrationModificationPresenter modificationPresenter;
    @Inject
    public TicketRegistrationModificationPresenter ticketRegistrationModificationPresenter;
    @Inject
    public Cursor<AppearanceSettings.Colors> colorsCursor;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public Animator hideUiControls() {
        Animator animator = AnimationUtils.translateY(appbarLayout, -appbarLayout.getHeight());
        animator.addListener(new AnimationUtils.CommonAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                appbarLayout.setVisibility(View.GONE);
            }
        });
        return animator;
    }

    @Override
    public Animator showUiControls() {
        appbarLayout.setVisibility(View.VISIBLE);
        return AnimationUtils.translateY(appbarLayout, 0);
    }
}
