/*
 * Shows which e-mail the reset link was sent to, read from the content's ResetPasswordParams, and
 * closes on continue.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.ResetPasswordParams;

/**
 * Reset password, step 2 (RESET_PASSWORD without firstStep): tells where the reset link went;
 * continue goes back to the log-in.
 */
public class ResetPasswordStep2Fragment extends BaseAppFragment implements ParametrizedFragment {

    TextView messageTV;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_reset_password_step2;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.reset_password);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The params must be ResetPasswordParams. Step 1 supplies them with the e-mail it sent.
        messageTV.setText(getString(R.string.reset_code_sent_s, ((ResetPasswordParams) getParams()).email()));
    }

    public void onContinueClick() {
        // Continue only calls closeFragment and leaves the navigation to the base class.
        closeFragment();
    }
}
