package com.brivivel.android.app.fragments.profile;

import android.widget.TextView;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;

/**
 * Reset password, step 2: confirmation (RESET_PASSWORD without firstStep, job 16). Its full behaviour comes with that job.
 */
public class ResetPasswordStep2Fragment extends BaseAppFragment implements ParametrizedFragment {

    TextView messageTV;

    public void onContinueClick() {
    }
}
