/*
 * Changes a user's password, changes the login or email, or connects an email to the account. Each
 * request is first checked with a local validator, then sent over RPC, and the outcome is mapped
 * to view callbacks. attach must run first: it creates innerSubscription, which loadProfile and
 * the three change methods add their requests to, and it streams the app colors to the view.
 * Because innerSubscription is composite, several requests can be pending at once. If validation
 * does not return SUCCESS, a method reports onValidationError and sends nothing. RPC failures go
 * through handleError, which sorts them by exception type and RPC message.
 */
package com.brivivel.android.app.mvp.settings;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.jakewharton.rx.transformer.ReplayingShare;
import com.yheriatovych.reductor.Cursor;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class CredentialsModificationPresenterImpl extends BasePresenter<CredentialsModificationPresenter.View>
        implements CredentialsModificationPresenter {

    public final Cursor<AppearanceSettings.Colors> appColorsCursor;
    public final UserProfileProvider userProfileProvider;
    /**
     * Created in the constructor rather than injected, so every presenter has its own validator.
     */
    public final CredentialsValidator validator;
    public final RpcApi rpcApi;

    /**
     * attach sets this field, and the request methods add to it. They therefore rely on attach
     * having run.
     */
    public CompositeSubscription innerSubscription;

    public CredentialsModificationPresenterImpl(Cursor<AppearanceSettings.Colors> appColorsCursor, UserProfileProvider userProfileProvider, RpcApi rpcApi) {
        this.appColorsCursor = appColorsCursor;
        this.userProfileProvider = userProfileProvider;
        this.rpcApi = rpcApi;
        this.validator = new CredentialsValidator();
    }

    //region CredentialsModificationPresenter

    @Override
    public void attach(CredentialsModificationPresenter.View v, CompositeSubscription subs) {
        // Registering it in subs means that unsubscribing subs also cancels pending requests and
        // the profile stream.
        subs.add(
                innerSubscription = new CompositeSubscription());
        subs.add(
                RxUtils.asObservable(appColorsCursor)
                        .compose(ReplayingShare.instance())
                        .subscribe(v::setAppColors));
    }

    @Override
    public void loadProfile() {
        innerSubscription.add(
                userProfileProvider.profileUpdates()
                        .filter(RxUtils.notNull)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(profile-> withView(v -> v.onProfileLoaded(profile)),
                                err-> Timber.e(err, "unable to load profile")));
    }

    @Override
    public void changePassword(String oldPass, String newPass, String confirmedPass) {
        // Only the new and confirmed passwords are checked locally. The old password goes to the
        // server unchecked.
        CredentialsValidator.ValidationResult res = validator.validatePassword(newPass, confirmedPass);
        // Any result other than SUCCESS, for example a mismatched confirmation, stops the request
        // before it is sent.
        if (res != CredentialsValidator.ValidationResult.SUCCESS) {
            withView(v -> v.onValidationError(res));

            return;
        }

        innerSubscription.add(
                rpcApi.profileChangePassword(oldPass, newPass)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(success-> withView(CredentialsModificationPresenter.View::onCredentialsModified),
                                error-> handleError(error)));
    }

    @Override
    public void changeEmail(String emailOrLogin, String pass) {
        // Checks the email or login together with the password. The three-argument overload used
        // by connectEmail also checks the confirmation.
        CredentialsValidator.ValidationResult res = validator.validate(emailOrLogin, pass);
        if (res != CredentialsValidator.ValidationResult.SUCCESS) {
            withView(v -> v.onValidationError(res));

            return;
        }

        innerSubscription.add(
                rpcApi.profileChangeCredentials(emailOrLogin, pass)
                        .doOnNext((it) -> userProfileProvider.reload())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(success-> withView(CredentialsModificationPresenter.View::onCredentialsModified),
                                error-> handleError(error)));
    }

    @Override
    public void connectEmail(String emailOrLogin, String pass, String confirmedPass) {
        CredentialsValidator.ValidationResult res = validator.validate(emailOrLogin, pass, confirmedPass);
        if (res != CredentialsValidator.ValidationResult.SUCCESS) {
            withView(v -> v.onValidationError(res));

            return;
        }

        innerSubscription.add(
                rpcApi.profileConnect(emailOrLogin, pass)
                        .doOnCompleted(userProfileProvider::reload)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> withView(CredentialsModificationPresenter.View::onCredentialsModified),
                                error -> handleError(error)));
    }

    //endregion

    //region Private

    private void handleError(Throwable error) {
        // Security errors are checked first, so a SecurityApiException never reaches the RPC
        // message tests.
        if (error instanceof SecurityApiException) {
            withView(v -> v.onSecurityError(error));
        } else if (error instanceof JsonRpcException) {
            // The server message is matched exactly and case-sensitively. For example, "permission
            // denied" in lower case falls through to onError.
            final String errorMessage = ((JsonRpcException) error).mRpcError.message;

            if ("Permission denied".equals(errorMessage)) {
                withView(v -> v.onPermissionDenied(error));
            } else if ("Email is already used".equals(errorMessage)) {
                withView(v -> v.onEmailAlreadyUsed(error));
            } else {
                withView(v -> v.onError(error));
            }
        } else {
            withView(v -> v.onError(error));
        }
    }

    //endregion
}
