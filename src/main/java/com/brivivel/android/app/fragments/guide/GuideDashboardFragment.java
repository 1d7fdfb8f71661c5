package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

/**
 * Home dashboard of a guide app, drawn from the app config and appearance. Its full behaviour comes
 * with the guide dashboard job.
 */
public class GuideDashboardFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject
    public AppConfigsProvider appConfigsProvider;
    @Inject
    public Cursor<AppearanceSettings.State> appearanceCursor;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
