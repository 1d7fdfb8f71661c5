package com.brivivel.android.app.fragments.base;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.UpdateProfileParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.ProfileUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

import app.ui.search.LoginErrorHandler;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Base of the log-in, sign-up and profile verification screens: signs the user in and takes them
 * through the steps left (FlowUtils). The log-in and sign-up layouts share the e-mail field
 * (email_edit_text) and the optional access code (access_code_layout), which shows while the app
 * holds no access code.
 */
public abstract class BaseLoginFragment extends BaseAppFragment implements AppStageInjectable {

    @Inject public RpcApi rpcApi;
    @Inject public AppSettingsProvider settingsProvider;
    @Inject public Cursor<AccessSettings.State> accessCursor;
    @Inject public EventsProvider eventsProvider;
    @Inject public UserProfileProvider userProfileProvider;
    @Inject public UserAttendeeProvider userAttendeeProvider;
    @Inject public FlowUtils flowUtils;

    public FloatLabelEditText emailEditText;

    /**
     * Reports a failed log-in or sign-up request.
     */
    public static void handleLoginError(Throwable error) {
        Log.e("BaseLoginFragment", "Login failed", error);
    }

    public static String text(FloatLabelEditText field) {
        return field == null ? "" : field.getText().toString().trim();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emailEditText = view.findViewById(R.id.email_edit_text);
        View accessCodeLayout = view.findViewById(R.id.access_code_layout);
        if (accessCodeLayout != null) {
            accessCodeLayout.setVisibility(accessCursor.getState().accessHash() == null ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The screen's own toolbar, in the app's colours, goes back with its arrow.
     */
    public void setupToolbar(Toolbar toolbar, AppearanceSettings.Colors colors) {
        toolbar.setBackgroundColor(colors.background());
        toolbar.setTitleTextColor(colors.foreground());
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> closeFragment());
    }

    /**
     * Bound to the optional need_help view of the layout.
     */
    public void showHelpDialog() {
        Utils.showAlert(getContext(), getString(R.string.need_help_title), getString(R.string.login_help_text), null);
    }

    /**
     * Sends the log-in or sign-up request, after setting the access code entered (if any). The
     * profile is then loaded as the signed-in user's, and the user goes on with the step left;
     * a refused request is shown under the title given.
     */
    public void signIn(ProgressLayout progressLayout, FloatLabelEditText accessCode, Single<Profile> request, int errorTitle) {
        String code = accessCode != null && accessCode.isShown() ? text(accessCode) : "";
        if (!code.isEmpty()) {
            settingsProvider.setAccessCode(code);
        }
        progressLayout.switchState(ProgressLayout.State.PROGRESS);
        // the profile is reloaded on the main thread, where the store reduces at once
        removeOnDestroyView.add(request.toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(profile -> {
                    userProfileProvider.reload();
                    return flowUtils.loginActionRequired();
                })
                .doOnError(error -> {
                    progressLayout.switchState(ProgressLayout.State.CONTENT);
                    String message = error instanceof JsonRpcException
                            ? ((JsonRpcException) error).mRpcError.message : getString(R.string.loading_error);
                    Utils.showAlert(getContext(), getString(errorTitle), message, null);
                })
                .onErrorReturn(LoginErrorHandler.INSTANCE)
                .filter(RxUtils.notNull)
                .subscribe(action -> continueLogin((FlowUtils.LoginAction) action)));
    }

    /**
     * The steps after signing in: an unverified e-mail is verified first (ProfileVerificationFragment
     * takes this screen's place); inside an event an incomplete profile is completed. The screen
     * then closes with RESULT_OK.
     */
    public void continueLogin(FlowUtils.LoginAction action) {
        Profile profile = userProfileProvider.profile();
        if (profile != null && profile.verified() == ProfileUtils.EmailVerified.unverified) {
            getBaseActivity().setRootFragment(new ProfileVerificationFragment());
            return;
        }
        if (action == FlowUtils.LoginAction.COMPLETE_PROFILE) {
            contentSwitcher().switchContent(ContentTypes.UPDATE_PROFILE, UpdateProfileParams.create());
        }
        requireActivity().setResult(Activity.RESULT_OK);
        closeFragment();
    }
}
