/*
 * Activity that handles email verification links. In onCreate it sets the builder app id on its
 * own intent, builds an indeterminate progress dialog and attaches the injected
 * EmailVerificationHelper with two callbacks: one shows or hides that dialog, the other finishes
 * the activity. Both the launch intent and any later intent from onNewIntent go through the same
 * check before verifyEmail is called. The helper is detached in onDestroy.
 */
package com.brivivel.android.app.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.helpers.EmailVerificationHelper;

import javax.inject.Inject;

public class EmailVerificationActivity extends BaseAppActivity {

    @Inject public EmailVerificationHelper emailVerificationHelper;

    public MaterialDialog progressDialog;

    @Override
    public void injectDependencies(AppStageComponent component) {
        component.inject(this);
    }

    /**
     * On API levels below O this locks the requested orientation to portrait. On O and later it
     * does nothing.
     */
    private void fixTransparentActivityOrientationBug() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        fixTransparentActivityOrientationBug();

        // The app id and a null event id are written into the intent before super.onCreate, so the
        // extras are already there when the base class's onCreate runs.
        final Intent intent = getIntent();
        BaseAppActivity.putArgs(intent, getString(R.string.builder_app_id), null);
        setIntent(intent);

        super.onCreate(savedInstanceState);

        // The dialog is built once and reused by onShowProgress. Touching outside it does not
        // close it.
        final MaterialDialog.Builder progressDialog = new MaterialDialog.Builder(this);
        progressDialog.progressIndeterminateStyle(true);
        progressDialog.progress(true, 0);
        progressDialog.canceledOnTouchOutside(false);
        this.progressDialog = progressDialog.build();

        // The helper only reports progress and completion through these callbacks, so both must be
        // set before verification starts below.
        emailVerificationHelper.attach(this, this::onShowProgress);
        emailVerificationHelper.onFinishAction(this::onFinishVerification);

        handleVerificationIntent(getIntent());
    }

    private void handleVerificationIntent(Intent intent) {
        final Uri intentData = intent.getData();
        // Verification runs only for an ACTION_VIEW intent whose data is non-null and accepted by
        // isVerificationUri. Any other intent is ignored and left as it is.
        final boolean showVerificationActivity =
                Intent.ACTION_VIEW.equals(intent.getAction())
                        && intentData != null
                        && EmailVerificationHelper.isVerificationUri(intentData);

        if (showVerificationActivity) {
            emailVerificationHelper.verifyEmail(intentData);
            // This keeps getIntent() pointing at the link that was last handled, which matters
            // when it arrives through onNewIntent.
            setIntent(intent);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleVerificationIntent(intent);
    }

    @Override
    public void onDestroy() {
        // The helper is detached before the base teardown so its callbacks stop reaching this
        // destroyed activity and its dialog.
        emailVerificationHelper.detach();
        super.onDestroy();
    }


    private void onShowProgress(boolean show) {
        if (show) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    private void onFinishVerification() {
        // If this activity is the root of its task, finishing it would leave the task empty, so
        // the main activity is launched first.
        if (isTaskRoot()) {
            IntentUtils.launchMainActivity(this);
        }

        finish();
    }
}
