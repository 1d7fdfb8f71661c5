package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.utils.AppStageInjectable;

import javax.inject.Inject;

/**
 * Guide dashboard laid out as a grid. Its full behaviour comes with the guide dashboard job.
 */
public class GuideDashboardGridFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject
    public AppConfigsProvider configProvider;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
