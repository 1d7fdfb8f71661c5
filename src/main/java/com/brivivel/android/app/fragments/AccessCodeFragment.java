package com.brivivel.android.app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Entry of an app access code, where the start sends an app whose
 * access code the back end refuses. The code entered is set through AppSettingsProvider, which
 * reloads the app config with it; AccessSettings then grants access (the start runs again) or
 * denies it again (the code is refused).
 */
public class AccessCodeFragment extends BaseAppFragment implements AppStageInjectable {

    @Inject
    AppSettingsProvider appSettingsProvider;

    @Inject
    Cursor<AccessSettings.State> accessCursror;

    TextView messageTextView;
    EditText accessCodeEditText;
    View continueButton;
    View progressView;

    /**
     * Set when a code is submitted; the check it starts is seen when checkAccess turns on.
     */
    volatile boolean awaitingCheck;
    volatile boolean checkStarted;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_access_code;
    }

    @Override
    public boolean startInFullscreenMode() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        messageTextView = view.findViewById(R.id.message_text_view);
        accessCodeEditText = view.findViewById(R.id.access_code);
        continueButton = view.findViewById(R.id.continue_action);
        progressView = view.findViewById(R.id.progress);

        continueButton.setOnClickListener(v -> submitAccessCode());
        accessCodeEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitAccessCode();
                return true;
            }
            return false;
        });

        // A check starts with SET_ACCESS_HASH (checkAccess on) and ends with ACCESS_GRANTED or
        // ACCESS_DENIED, both of which clear checkAccess.
        removeOnDestroyView.add(RxUtils.asObservable(accessCursror)
                .filter(state -> {
                    if (!awaitingCheck) {
                        return false;
                    }
                    if (state.viewState().checkAccess()) {
                        checkStarted = true;
                        return false;
                    }
                    return checkStarted;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAccessChecked));

        // A reload that fails for another reason (no network) leaves the check open.
        removeOnDestroyView.add(appSettingsProvider.appConfigsProvider.viewState()
                .filter(viewState -> awaitingCheck && checkStarted
                        && !viewState.loading() && viewState.error() != null
                        && !(viewState.error() instanceof SecurityApiException))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewState -> {
                    awaitingCheck = false;
                    checkStarted = false;
                    showProgress(false, getString(R.string.loading_error));
                }));
    }

    void submitAccessCode() {
        String code = accessCodeEditText.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            return;
        }
        showProgress(true, getString(R.string.access_code_message));
        checkStarted = false;
        awaitingCheck = true;
        appSettingsProvider.setAccessCode(code);
    }

    void onAccessChecked(AccessSettings.State state) {
        if (!awaitingCheck) {
            return;
        }
        awaitingCheck = false;
        checkStarted = false;
        if (state.access()) {
            // The start runs again, now with access: settings, login, the main screen.
            Intent intent = new Intent(requireContext(), SplashActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            requireActivity().finish();
        } else {
            showProgress(false, getString(R.string.access_code_refused));
        }
    }

    private void showProgress(boolean show, String message) {
        messageTextView.setText(message);
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        continueButton.setEnabled(!show);
        accessCodeEditText.setEnabled(!show);
    }
}
