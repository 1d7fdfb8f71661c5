/*
 * Turns transition params into what Android needs to open the next screen. For activities,
 * createActivityIntent picks the activity class and extras. createActivityAnimation either
 * suppresses the animation or records a pending transition and builds scene-transition options.
 * The first applyTransitionParams overload runs both and returns them as a pair. For fragments,
 * the second overload puts the transitions on the fragment and registers shared elements on a
 * fresh transaction.
 */
package com.brivivel.android.app.ui.navigation.transition;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentTransaction;

import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.activities.DetailsActivity;
import com.brivivel.android.app.activities.DetailsGuideActivity;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.OrientationControlActivity;
import com.brivivel.android.app.activities.base.BaseActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.base.BaseFragment;

public final class ScreenTransitionHelper {

    public static Pair<Intent, Bundle> applyTransitionParams(
            BaseAppActivity activity, BaseFragment nextFragment, ActivityTransitionParams params) {

        Intent intent = createActivityIntent(activity, nextFragment, params);
        // Besides building options, this pushes onto the shared ActivityTransitionQueue whenever
        // window transitions are enabled, so each such call adds one entry.
        Bundle options = createActivityAnimation(activity, params);

        return new Pair<>(intent, options);
    }

    @SuppressWarnings("unchecked")
    public static Bundle createActivityAnimation(BaseActivity activity, ActivityTransitionParams params) {
        // Stays null when the back stack is cleared or no window transition is set, so the caller
        // starts the activity without options.
        Bundle options = null;

        if (params.clearBackStack) {
            // Passing 0, 0 turns off the default activity switch animation, matching the
            // NO_ANIMATION flag that createActivityIntent sets for the same case.
            activity.overridePendingTransition(0, 0);
        } else if (windowTransitionEnabled(params)) {
            android.util.Pair<View, String>[] sharedElements = null;

            // push adds at the head and ActivityTransitionQueue.poll removes from the head, so the
            // most recently pushed transition is taken first.
            ActivityTransitionQueue.getInstance().queue.push(new PendingWindowTransition(params));

            // ActivityOptions expects android.util.Pair rather than the androidx Pair kept in the
            // params, so each pair is copied across; an empty list yields a zero-length array.
            Pair<View, String>[] src = params.sharedElements.toArray(new Pair[0]);
            if (src != null) {
                sharedElements = new android.util.Pair[src.length];
                for (int i = 0; i < src.length; i++) {
                    sharedElements[i] = android.util.Pair.create(src[i].first, src[i].second);
                }
            }

            options = ActivityOptions.makeSceneTransitionAnimation(activity, sharedElements).toBundle();
        }

        return options;
    }

    public static Intent createActivityIntent(BaseAppActivity activity, BaseFragment nextFragment, ActivityTransitionParams params) {
        // An explicit event id wins; otherwise the current activity's event id is reused.
        String eventId = params.eventId != null ? params.eventId : activity.eventId;

        // Branches are checked in this order, so clearBackStack overrides orientationHandle, which
        // overrides the fragment's modal and fullscreen requests; e.g. a modal fragment with
        // orientationHandle true opens in OrientationControlActivity.
        if (params.clearBackStack) {
            Intent intent = BaseMainActivity.intent(activity,
                    activity.mAppMetadataHelper.isSocial() ? MainActivity.class : GuideActivity.class, activity.appId, eventId, nextFragment);

            // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the root activity and
            // finishes those above it, instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

            return intent;
        } else if (params.orientationHandle) {
            return OrientationControlActivity.intent(activity, activity.appId, eventId, nextFragment);
        } else if (nextFragment.startInModalMode()) {
            return ModalActivity.intent(activity, activity.appId, eventId, nextFragment, nextFragment.navigateUp());
        } else if (nextFragment.startInFullscreenMode()) {
            return FullScreenActivity.intent(activity, activity.appId, eventId, nextFragment);
        } else {
            return BaseMainActivity.intent(activity,
                    activity.mAppMetadataHelper.isSocial() ? DetailsActivity.class : DetailsGuideActivity.class,
                    activity.appId, eventId, nextFragment);
        }
    }

    /**
     * True if any of these four transitions is set; reenter and return transitions are not
     * consulted.
     */
    public static boolean windowTransitionEnabled(ActivityTransitionParams params) {
        return params.enterTransition != null
                || params.exitTransition != null
                || params.sharedElementEnterTransition != null
                || params.sharedElementExitTransition != null;
    }


    /**
     * The returned transaction has neither added the fragment nor been committed; the caller must
     * do both. The transitions are set on the fragment object itself rather than on the
     * transaction.
     */
    @SuppressWarnings("unchecked")
    public static FragmentTransaction applyTransitionParams(
            BaseAppActivity activity, BaseFragment fragment, FragmentTransitionParams params) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();

        fragment.setSharedElementEnterTransition(params.sharedElementEnterTransition);
        fragment.setSharedElementReturnTransition(params.sharedElementReturnTransition);
        fragment.setEnterTransition(params.enterTransition);
        fragment.setExitTransition(params.exitTransition);

        for (Pair<View, String> pair : params.sharedElements) {
            transaction.addSharedElement(pair.first, pair.second);
        }

        return transaction;
    }
}
