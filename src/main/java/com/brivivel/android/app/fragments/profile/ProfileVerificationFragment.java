package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.utils.ProfileUtils;
import com.brivivel.android.app.utils.helpers.EmailVerificationHelper;
import com.brivivel.android.app.widget.ProgressLayout;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Verifies the profile e-mail after sign-up, in the place of the screen that signed the user in
 * (BaseLoginFragment.continueLogin): tells where the verification link went and opens the mail
 * app. Once the profile (reloaded by continue, or after the link's verification) is verified, the
 * login goes on; a manual check that finds it still unverified offers to resend the link
 * (EmailVerificationHelper).
 */
public class ProfileVerificationFragment extends BaseLoginFragment {

    ProgressLayout progressLayout;
    TextView messageTV;
    AtomicBoolean checkStatusManually = new AtomicBoolean();

    @Inject
    EmailVerificationHelper emailVerificationHelper;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_profile_verification;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.verify_email);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Profile current = userProfileProvider.profile();
        messageTV.setText(getString(R.string.email_confirmation_text,
                current == null ? "" : current.social().get("brivivel")));
        emailVerificationHelper.attach(getContext(), show ->
                progressLayout.switchState(show ? ProgressLayout.State.PROGRESS : ProgressLayout.State.CONTENT));
        removeOnDestroyView.add(userProfileProvider.profileUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProfile, error -> progressLayout.switchState(ProgressLayout.State.CONTENT)));
    }

    private void onProfile(Profile profile) {
        if (profile != null && profile.verified() != ProfileUtils.EmailVerified.unverified) {
            continueLogin(flowUtils.userProfileLoginAction());
        } else if (checkStatusManually.getAndSet(false)) {
            progressLayout.switchState(ProgressLayout.State.CONTENT);
            emailVerificationHelper.onEmailVerificationError(true);
        }
    }

    @Override
    public void onDestroyView() {
        emailVerificationHelper.detach();
        super.onDestroyView();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.createFlavourAppComponent().inject(this);
    }
}
