package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppStageInjectable;
import javax.inject.Inject;

/**
 * Recommendation settings (job 26). Its full behaviour comes with that job.
 */
public class RecommendationsSettingsFragment extends BaseAppFragment implements AppStageInjectable {

    @Inject
    RpcApi rpcApi;

    @Inject
    KeenHelper keenHelper;

    @Inject
    UserProfileProvider userProfileProvider;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
