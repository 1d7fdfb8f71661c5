package com.brivivel.android.app.fragments;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.help.RequestDemoPresenterImpl;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.yheriatovych.reductor.Cursor;
import javax.inject.Inject;

/**
 * "Powered by" / request a demo (POWERED_BY, job 13). Its full behaviour comes with that job.
 */
public class RequestDemoFragment extends BaseAppFragment implements ParametrizedFragment, AppStageInjectable {

    @Inject
    RequestDemoPresenterImpl demoPresenter;

    @Inject
    Cursor<AppearanceSettings.Colors> colorsCursor;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
