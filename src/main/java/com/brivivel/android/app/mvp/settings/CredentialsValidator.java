package com.brivivel.android.app.mvp.settings;

import android.text.TextUtils;

/**
 * Local checks of the credentials entered before they are sent to the server: the e-mail or
 * login and the password must not be empty, and a confirmed password must match the password.
 */
public class CredentialsValidator {

    public enum ValidationResult {
        SUCCESS,
        EMPTY_LOGIN,
        EMPTY_PASSWORD,
        PASSWORDS_DO_NOT_MATCH
    }

    public ValidationResult validate(String emailOrLogin, String password) {
        if (TextUtils.isEmpty(emailOrLogin) || TextUtils.isEmpty(emailOrLogin.trim())) {
            return ValidationResult.EMPTY_LOGIN;
        }
        if (TextUtils.isEmpty(password)) {
            return ValidationResult.EMPTY_PASSWORD;
        }
        return ValidationResult.SUCCESS;
    }

    public ValidationResult validate(String emailOrLogin, String password, String confirmedPassword) {
        ValidationResult result = validate(emailOrLogin, password);
        if (result != ValidationResult.SUCCESS) {
            return result;
        }
        return validatePassword(password, confirmedPassword);
    }

    public ValidationResult validatePassword(String password, String confirmedPassword) {
        if (TextUtils.isEmpty(password)) {
            return ValidationResult.EMPTY_PASSWORD;
        }
        if (!password.equals(confirmedPassword)) {
            return ValidationResult.PASSWORDS_DO_NOT_MATCH;
        }
        return ValidationResult.SUCCESS;
    }
}
