package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.utils.AppStageInjectable;

/**
 * Changes the profile e-mail (CHANGE_EMAIL, job 19). Its full behaviour comes with that job.
 */
public class ChangeEmailFragment extends AbstractCredentialsModifyFragment implements AppStageInjectable {

    @Override
    public void injectMembers(AppStageComponent component) {
        component.createFlavourAppComponent().inject(this);
    }
}
