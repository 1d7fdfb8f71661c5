package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenterImpl;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.yheriatovych.reductor.Cursor;
import javax.inject.Inject;

/**
 * Updates the profile after check-in (UPDATE_PROFILE, UpdateProfileParams; job 20). Its full behaviour comes with that job.
 */
public class UpdateProfileFragment extends BaseAppFragment implements ParametrizedFragment, AppStageInjectable {

    @Inject
    ProfileEditingPresenterImpl profileEditingPresenter;

    @Inject
    Cursor<AppearanceSettings.Colors> colorsCursor;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
