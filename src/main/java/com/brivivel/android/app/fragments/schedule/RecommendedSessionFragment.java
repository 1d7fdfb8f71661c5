/*
 * Shows a recommended session and lets the user turn it down. The discard bar is visible only if
 * the session was not bookmarked when the fragment was created. hideUiControls and showUiControls
 * slide the app bar and the discard bar off screen and back. Picking a reason reports it, shows a
 * short feedback dialog and then ends the activity with the session id as its result.
 */
package com.brivivel.android.app.fragments.schedule;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.utils.AnimationUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.WrapContentDialog;

public class RecommendedSessionFragment extends BaseSessionFragment {

    @BindView(R.id.recommendation_discard_bottom_bar)
    public View vBottomBar;

    /**
     * Visibility of the bar saved by hideUiControls; it starts at 0, which equals View.VISIBLE, so
     * calling showUiControls first would show the bar even for a bookmarked session.
     */
    public int bottomBarState;
    public MaterialDialog discardConfirmationDialog;

    public boolean wasBookmarkedOnStart = false;


    @Override
    public int getLayoutResource() {
        return R.layout.fragment_recommended_session;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Captured once in onCreate, so a view recreated later still uses the bookmark state from
        // the start rather than the current one.
        wasBookmarkedOnStart = menuController.getSessionReminderController().isBookmarked(session);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        vBottomBar.setVisibility(wasBookmarkedOnStart ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setColors(AppearanceSettings.Colors colors) {
        super.setColors(colors);

        toolbar.setNavigationIcon(
                Utils.tintedDrawable(getContext(), R.drawable.ic_close, colors.foreground()));
    }

    @Override
    public Animator hideUiControls() {
        bottomBarState = vBottomBar.getVisibility();
        // The app bar moves up by its own height and the bar moves down by its own, both off
        // screen; they become GONE only after the animation ends, so they stay visible while
        // sliding.
        Animator together = AnimationUtils.together(
                AnimationUtils.translateY(appbarLayout, -appbarLayout.getHeight()),
                AnimationUtils.translateY(vBottomBar, vBottomBar.getHeight()));
        together.addListener(new AnimationUtils.CommonAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                appbarLayout.setVisibility(View.GONE);
                vBottomBar.setVisibility(View.GONE);
            }
        });
        return together;
    }

    @Override
    public Animator showUiControls() {
        // Views must be visible again before sliding back to offset 0, or the animation would run
        // on hidden views.
        appbarLayout.setVisibility(View.VISIBLE);
        vBottomBar.setVisibility(bottomBarState);
        Animator together = AnimationUtils.together(
                AnimationUtils.translateY(appbarLayout, 0),
                AnimationUtils.translateY(vBottomBar, 0));
        return together;
    }

    public void onDiscardReasonChosen(RecommendedSessionDialogs.DiscardReason reason) {
        mKeenHelper.reportRecommendationsDiscard(
                "schedule-session",
                sessionId,
                sessionId,
                "schedule-session",
                session.settings().featureId(),
                reason.key
        );

        // Relies on discardConfirmationDialog, which the bar's click handler sets; the reason
        // dialog closes before the feedback dialog opens.
        discardConfirmationDialog.dismiss();

        WrapContentDialog discardConfirmationResultDialog = new WrapContentDialog(
                getContext(),
                R.layout.dialog_discard_recommendation_feedback);
        discardConfirmationResultDialog.setCancelable(false);
        discardConfirmationResultDialog.show();
        // The non-cancelable feedback dialog stays for 1000 ms and then closes itself and the
        // activity.
        getView().postDelayed(() -> {
            discardConfirmationResultDialog.dismiss();
            closeWithResult();
        }, 1000);

    }

    private void closeWithResult() {
        Intent intent = new Intent();
        intent.putExtra("discarded_session", sessionId);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
