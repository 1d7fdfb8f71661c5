/*
 * Acts as the view for EmailVerificationPresenter, turning its results into blocking dialogs and
 * its progress signals into calls on an action supplied by the caller. attach must be called
 * before the presenter reports back, because every dialog is built from the stored context. Dialog
 * choices that end the flow go through notifyVerificationFinished, which asks the presenter to
 * refresh the user status and then runs the callback set with onFinishAction. Resend choices only
 * cancel the dialog, so the flow ends later, from the sent or failed dialog.
 */
package com.brivivel.android.app.utils.helpers;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.mvp.settings.EmailVerificationPresenter;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.dialog.MaterialDialogHelper;

import rx.functions.Action0;
import rx.functions.Action1;

public class EmailVerificationHelper implements EmailVerificationPresenter.View {

    /**
     * Shared with the presenter, which drives the flow after attachView.
     */
    public final EmailVerificationPresenter emailVerificationPresenter;
    public Context context;

    public Action1<Boolean> onShowProgressAction;
    public Action0 onVerificationFinishedAction;

    public EmailVerificationHelper(EmailVerificationPresenter emailVerificationPresenter) {
        this.emailVerificationPresenter = emailVerificationPresenter;
    }

    /**
     * A plain prefix match on the full URI text; any path or query after the prefix is accepted.
     */
    public static boolean isVerificationUri(Uri uri) {
        return uri.toString().startsWith("https://app.example/account/activate/");
    }

    private void notifyShowProgress(boolean show) {
        if (onShowProgressAction != null) {
            onShowProgressAction.call(show);
        }
    }

    /**
     * The status refresh runs even when no finish callback is set.
     */
    private void notifyVerificationFinished() {
        emailVerificationPresenter.updateUserStatus();
        if (onVerificationFinishedAction != null) {
            onVerificationFinishedAction.call();
        }
    }

    public void attach(Context context, Action1<Boolean> onShowProgressAction) {
        this.context = context;
        this.onShowProgressAction = onShowProgressAction;
        emailVerificationPresenter.attachView(this);
    }

    /**
     * The progress action is told to hide before it is cleared, so an indicator shown by the
     * caller is not left on screen. The finish callback is not cleared here.
     */
    public void detach() {
        emailVerificationPresenter.detachView();
        notifyShowProgress(false);
        onShowProgressAction = null;
        context = null;
    }

    @Override
    public void hideVerificationProgress() {
        notifyShowProgress(false);
    }

    /**
     * With canResendLink, the choice is to resend or to cancel, and only cancel ends the flow.
     * Without it, a single close button ends the flow.
     */
    @Override
    public void onEmailVerificationError(boolean canResendLink) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.canceledOnTouchOutside(false);
        builder.title(R.string.something_went_wrong);
        builder.content(R.string.email_not_verified);

        if (canResendLink) {
            builder.negativeText(android.R.string.cancel);
            builder.positiveText(R.string.resend_email);
            // Cancels without notifying finished; the presenter's later sent or failed callback
            // shows the dialog that ends the flow.
            builder.onPositive((dialog, which) -> {
                emailVerificationPresenter.resendVerificationEmail();
                dialog.cancel();
            });
            builder.onNegative((dialog, which) -> {
                notifyVerificationFinished();
            });
        } else {
            builder.positiveText(R.string.close);
            builder.onPositive((dialog, which) -> {
                notifyVerificationFinished();
            });
        }
        builder.show();
    }

    @Override
    public void onEmailVerified() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.canceledOnTouchOutside(false);
        builder.title(R.string.email_verified);
        builder.positiveText(R.string.close);
        builder.onPositive((dialog, which) -> {
            notifyVerificationFinished();
        });
        builder.show();
    }

    public void onFinishAction(Action0 callback) {
        onVerificationFinishedAction = callback;
    }

    @Override
    public void onVerificationEmailSent(String toEmail) {

        // Builds the message with the address in bold, then marks the same address in a colour
        // span.
        final Spannable resendText = Utils.textSpan(
                context.getString(R.string.email_confirmation_text, toEmail),
                toEmail,
                new StyleSpan(Typeface.BOLD)
        );

        Utils.textSpan(
                resendText,
                toEmail,
                new ForegroundColorSpan(ContextCompat.getColor(context, R.color.darth_vader))
        );

        MaterialDialogHelper.buildDialogWithImage(context)
                .title(R.string.email_confirmation_resend_caption)
                .iconRes(R.drawable.resend_verification_email)
                .content(resendText)
                .canceledOnTouchOutside(false)
                .negativeText(android.R.string.cancel)
                .positiveText(R.string.open_mail)
                .onPositive((dialog, which) ->
                        IntentUtils.openMailClient(context))
                .onAny((dialog, which) -> notifyVerificationFinished())
                .show();
    }

    @Override
    public void onVerificationEmailSentFailed() {

        // Try again starts a new resend, which leads back to this dialog or to the sent dialog;
        // cancel ends the flow.
        MaterialDialogHelper.buildDialogWithImage(context)
                .title(R.string.email_confirmation_error_caption)
                .iconRes(R.drawable.resend_verification_email_error)
                .content(R.string.email_confirmation_error_text)
                .canceledOnTouchOutside(false)
                .negativeText(android.R.string.cancel)
                .onNegative((dialog, which) -> notifyVerificationFinished())
                .positiveText(R.string.try_again)
                .onPositive((dialog, which) -> {
                    emailVerificationPresenter.resendVerificationEmail();
                    dialog.cancel();
                })
                .show();
    }

    /**
     * Same two choices as a resendable error, but with an expired-link title and no content text.
     */
    @Override
    public void onVerificationLinkExpired() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.canceledOnTouchOutside(false);
        builder.title(R.string.email_verification_link_expired);
        builder.negativeText(android.R.string.cancel);
        builder.positiveText(R.string.resend_email);
        builder.onPositive((dialog, which) -> {
            emailVerificationPresenter.resendVerificationEmail();
            dialog.cancel();
        });
        builder.onNegative((dialog, which) -> notifyVerificationFinished());
        builder.show();
    }

    public void resendVerificationEmail() {
        emailVerificationPresenter.resendVerificationEmail();
    }

    public void resendVerificationTo(String newEmail) {
        emailVerificationPresenter.resendVerificationTo(newEmail);
    }

    @Override
    public void showVerificationProgress() {
        notifyShowProgress(true);
    }

    /**
     * Hands the whole URI text to the presenter, which parses it.
     */
    public void verifyEmail(Uri uriFromIntent) {
        emailVerificationPresenter.verifyEmail(uriFromIntent.toString());
    }
}
