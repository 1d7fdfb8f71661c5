/*
 * Covers e-mail verification. The presenter checks a verification link, refreshes the user's
 * status, and resends the e-mail to the current or a given address. The view shows progress and
 * then one outcome, including an expired link or a failed send.
 */
package com.brivivel.android.app.mvp.settings;

import com.brivivel.android.app.mvp.Presenter;

public interface EmailVerificationPresenter extends Presenter<EmailVerificationPresenter.View> {

    interface View {
        void showVerificationProgress();
        void hideVerificationProgress();
        void onEmailVerificationError(boolean canResendLink);
        void onEmailVerified();
        void onVerificationLinkExpired();
        void onVerificationEmailSent(String toEmail);
        void onVerificationEmailSentFailed();
    }

    void verifyEmail(String verificationLink);

    void updateUserStatus();

    void resendVerificationEmail();

    void resendVerificationTo(String email);
}
