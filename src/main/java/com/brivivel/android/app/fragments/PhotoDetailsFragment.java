package com.brivivel.android.app.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import androidx.viewpager.widget.PagerAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.CustomToolbarTitle;
import com.yheriatovych.reductor.Cursor;
import javax.inject.Inject;

/**
 * Fullscreen photo of a post with its social actions (job 58). Its full behaviour comes with that job.
 */
public class PhotoDetailsFragment extends BaseFullscreenPagerFragment<ContentParams> implements AppStageInjectable {

    View socialActionsView;
    CustomToolbarTitle toolbarTitle;
    PagerAdapter adapter;

    @Inject
    KeenHelper mKeenHelper;

    @Inject
    RpcApi rpcApi;

    @Inject
    UserAttendeeProvider userAttendeeProvider;

    @Inject
    Cursor<AppSettings.State> appSettingsCursor;

    @Inject
    LocalTimelineManager mLocalTimelineManager;

    @Override
    public PagerAdapter getAdapter() {
        return adapter;
    }

    /**
     * Fades the toolbar and the social actions out.
     */
    @Override
    public Animator getHideAnimator() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(toolbar, View.ALPHA, 0f),
                ObjectAnimator.ofFloat(socialActionsView, View.ALPHA, 0f));
        return set;
    }

    /**
     * Fades the toolbar and the social actions back in.
     */
    @Override
    public Animator getShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(toolbar, View.ALPHA, 1f),
                ObjectAnimator.ofFloat(socialActionsView, View.ALPHA, 1f));
        return set;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
