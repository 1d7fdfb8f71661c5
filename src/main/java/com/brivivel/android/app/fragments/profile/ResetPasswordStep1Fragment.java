/*
 * Requests a password reset e-mail. The field may be prefilled from ResetPasswordParams. A click
 * sends requestPasswordReset through the RPC API while progress is shown. Success replaces the
 * root content with the same content type flagged as the second step. Failure brings the form back
 * and shows either the server's message or a generic one.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.ui.navigation.params.ResetPasswordParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Reset password, step 1 (RESET_PASSWORD with firstStep), from the log-in screen's "forgot
 * password": the back end mails a reset link to the e-mail entered; step 2 then takes this
 * screen's place.
 */
public class ResetPasswordStep1Fragment extends BaseAppFragment implements ParametrizedFragment, AppStageInjectable {

    FloatLabelEditText mEmailEditText;
    ProgressLayout mProgressLayout;

    @Inject
    RpcApi rpcApi;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_reset_password_step1;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.reset_password);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ResetPasswordParams params = (ResetPasswordParams) getParams();
        // The field is prefilled only on first creation, so text restored into a recreated view is
        // kept. The params or their e-mail may be null, and then nothing is filled in.
        if (savedInstanceState == null && params != null && params.email() != null) {
            mEmailEditText.setText(params.email());
        }
    }

    public void onRequestResetCodeClick() {
        String email = BaseLoginFragment.text(mEmailEditText);
        // An empty e-mail returns silently, with no alert and no request.
        if (email.isEmpty()) {
            return;
        }
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        // The subscription is added to removeOnDestroyView, and results are handled on the main
        // thread, where the views are touched.
        removeOnDestroyView.add(rpcApi.requestPasswordReset(email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> getBaseActivity().setRootContent(SwitcherParams.create(
                        ContentTypes.RESET_PASSWORD, ResetPasswordParams.create(email, false))),
                        error -> {
                            mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                            // A JsonRpcException carries the back end's own message, which is
                            // shown as is. Any other error shows the generic loading error.
                            Utils.showAlert(getContext(), error instanceof JsonRpcException
                                    ? ((JsonRpcException) error).mRpcError.message : getString(R.string.loading_error));
                        }));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
