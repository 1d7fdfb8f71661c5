package com.brivivel.android.app.fragments.profile;

import android.widget.TextView;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.utils.helpers.EmailVerificationHelper;
import com.brivivel.android.app.widget.ProgressLayout;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.inject.Inject;

/**
 * Verifies the profile e-mail after sign-up (job 17). Its full behaviour comes with that job.
 */
public class ProfileVerificationFragment extends BaseLoginFragment {

    ProgressLayout progressLayout;
    TextView messageTV;
    AtomicBoolean checkStatusManually = new AtomicBoolean();

    @Inject
    EmailVerificationHelper emailVerificationHelper;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.createFlavourAppComponent().inject(this);
    }
}
