/*
 * Covers changing login credentials. The presenter loads the profile and takes password change,
 * e-mail change and e-mail connection requests. The view gets colors, the profile, a local
 * validation result, or one of several error callbacks.
 */
package com.brivivel.android.app.mvp.settings;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.Presenter;

public interface CredentialsModificationPresenter extends Presenter<CredentialsModificationPresenter.View> {

    interface View {
        void setAppColors(AppearanceSettings.Colors colors);
        void onProfileLoaded(Profile profile);
        /**
         * Receives CredentialsValidator's result when it is not SUCCESS. For example,
         * validate("a", "x", "y") passes the login and password checks, then validatePassword
         * finds "x" differs from "y" and returns PASSWORDS_DO_NOT_MATCH. A login of only spaces
         * trims to empty and gives EMPTY_LOGIN.
         */
        void onValidationError(CredentialsValidator.ValidationResult result);
        void onCredentialsModified();
        void onSecurityError(Throwable error);
        void onPermissionDenied(Throwable error);
        void onEmailAlreadyUsed(Throwable error);
        void onError(Throwable error);
    }

    void loadProfile();

    void changePassword(String oldPass, String newPass, String confirmedPass);

    void changeEmail(String emailOrLogin, String pass);

    void connectEmail(String emailOrLogin, String pass, String confirmedPass);
}
