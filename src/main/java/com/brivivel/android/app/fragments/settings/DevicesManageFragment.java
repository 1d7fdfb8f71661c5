package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseLogoutFragment;
import com.brivivel.android.app.utils.AppStageInjectable;

/**
 * Manage devices (job 25). Its full behaviour comes with that job.
 */
public class DevicesManageFragment extends BaseLogoutFragment implements AppStageInjectable {

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
