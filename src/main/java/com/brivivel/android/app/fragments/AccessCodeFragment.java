package com.brivivel.android.app.fragments;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.yheriatovych.reductor.Cursor;
import javax.inject.Inject;

/**
 * Entry of an app access code (jobs: gate 1.4.1, job 12). Its full behaviour comes with that job.
 */
public class AccessCodeFragment extends BaseAppFragment implements AppStageInjectable {

    @Inject
    AppSettingsProvider appSettingsProvider;

    @Inject
    Cursor<AccessSettings.State> accessCursror;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
