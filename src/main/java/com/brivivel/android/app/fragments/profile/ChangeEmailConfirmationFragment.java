package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.yheriatovych.reductor.Cursor;
import javax.inject.Inject;

/**
 * Confirms an e-mail change (job 19). Its full behaviour comes with that job.
 */
public class ChangeEmailConfirmationFragment extends BaseAppFragment implements AppStageInjectable {

    @Inject
    Cursor<AppearanceSettings.Colors> appColorsCursor;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.createFlavourAppComponent().inject(this);
    }
}
