package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.twitter.TwitterPresenter;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

/**
 * Twitter feed feature screen. Its full behaviour comes with the twitter job.
 */
public class TwitterQueryFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject
    public TwitterPresenter twitterPresenter;
    @Inject
    public Cursor<AppearanceSettings.Colors> colorsCursor;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
