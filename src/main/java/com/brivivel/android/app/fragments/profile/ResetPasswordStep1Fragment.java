package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import javax.inject.Inject;

/**
 * Reset password, step 1: request a code (RESET_PASSWORD with firstStep, job 16). Its full behaviour comes with that job.
 */
public class ResetPasswordStep1Fragment extends BaseAppFragment implements ParametrizedFragment, AppStageInjectable {

    FloatLabelEditText mEmailEditText;
    ProgressLayout mProgressLayout;

    @Inject
    RpcApi rpcApi;

    public void onRequestResetCodeClick() {
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
