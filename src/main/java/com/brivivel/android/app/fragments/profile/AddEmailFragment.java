package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.utils.AppStageInjectable;

/**
 * Adds an e-mail login to the profile (ADD_EMAIL, job 19). Its full behaviour comes with that job.
 */
public class AddEmailFragment extends AbstractCredentialsModifyFragment implements AppStageInjectable {

    @Override
    public void injectMembers(AppStageComponent component) {
        component.createFlavourAppComponent().inject(this);
    }
}
