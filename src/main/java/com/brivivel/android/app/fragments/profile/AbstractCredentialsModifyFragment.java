/*
 * Runs one shared form for several credential changes. onViewCreated finds the four fields, hides
 * them all, shows only the ids the subclass lists, then attaches the presenter and asks it for the
 * profile. A subclass's save() reads the fields through text() and calls a presenter method. The
 * presenter answers through the View callbacks, which either show one error message under the form
 * or close the screen.
 */
package com.brivivel.android.app.fragments.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenterImpl;
import com.brivivel.android.app.mvp.settings.CredentialsValidator;
import com.brivivel.android.app.providers.retroapi.Rpcfit;

import javax.inject.Inject;

/**
 * Base of the screens changing the user's credentials (ChangePasswordFragment,
 * ChangeEmailFragment, AddEmailFragment): one form (the e-mail, the old password, the password and
 * its repeat), of which each screen shows the fields it sends on save; the presenter checks them
 * (CredentialsValidator) and sends them, and the screen shows what went wrong or closes.
 */
public abstract class AbstractCredentialsModifyFragment extends BaseAppFragment
        implements CredentialsModificationPresenter.View {

    /**
     * The presenter must be set before onViewCreated runs, because that method attaches it and
     * loads the profile.
     */
    @Inject public CredentialsModificationPresenterImpl modificationPresenter;

    public EditText loginEditText;
    public EditText oldPasswordEditText;
    public EditText passwordEditText;
    public EditText repeatPasswordEditText;
    public TextView errorTextView;
    public View saveButton;

    /**
     * The ids of the form's fields this screen shows.
     */
    public abstract int[] shownFields();

    /**
     * Sends the form's values through the presenter.
     */
    public abstract void save();

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_credentials_modify;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loginEditText = view.findViewById(R.id.login_edit_text);
        oldPasswordEditText = view.findViewById(R.id.old_password_edit_text);
        passwordEditText = view.findViewById(R.id.password_edit_text);
        repeatPasswordEditText = view.findViewById(R.id.repeat_password_edit_text);
        errorTextView = view.findViewById(R.id.credentials_error);
        saveButton = view.findViewById(R.id.credentials_save);
        // Hiding every field first and then showing the listed ids leaves exactly the subclass's
        // fields visible. An id that is not in this view returns null and would throw on
        // setVisibility.
        for (View field : new View[]{loginEditText, oldPasswordEditText, passwordEditText, repeatPasswordEditText}) {
            field.setVisibility(View.GONE);
        }
        for (int id : shownFields()) {
            view.findViewById(id).setVisibility(View.VISIBLE);
        }
        saveButton.setOnClickListener(v -> {
            // The previous error is cleared before each save, so only the newest result's message
            // is shown.
            errorTextView.setVisibility(View.GONE);
            save();
        });
        // The view is attached before loadProfile so that the loaded profile has a view to reach.
        modificationPresenter.attachView(this);
        modificationPresenter.loadProfile();
    }

    @Override
    public void onDestroyView() {
        // This pairs with attachView in onViewCreated, so each created view is attached once and
        // detached before it is destroyed.
        modificationPresenter.detachView();
        super.onDestroyView();
    }

    /**
     * Returns the field's text untrimmed. The e-mail callers trim it themselves, while passwords
     * are passed exactly as typed.
     */
    public static String text(EditText editText) {
        return editText.getText().toString();
    }

    private void showError(int messageId) {
        errorTextView.setText(messageId);
        errorTextView.setVisibility(View.VISIBLE);
    }

    // CredentialsModificationPresenter.View

    @Override
    public void setAppColors(AppearanceSettings.Colors colors) {
        saveButton.setBackgroundColor(colors.background());
    }

    /**
     * The e-mail field starts with the e-mail login, or the badge's e-mail when there is none.
     */
    @Override
    public void onProfileLoaded(Profile profile) {
        // Text already in the field, whether typed or restored with the view, is kept and not
        // replaced by the profile's value.
        if (loginEditText.length() > 0) {
            return;
        }
        // Example: with no entry under CREDENTIALS_NETWORK but a badge e-mail present, the badge
        // e-mail fills the field. With neither, the field is set to null and shows empty.
        String login = profile.social().get(Rpcfit.CREDENTIALS_NETWORK);
        if (login == null && profile.badge() != null && profile.badge().attrs() != null) {
            login = profile.badge().attrs().email();
        }
        loginEditText.setText(login);
    }

    @Override
    public void onValidationError(CredentialsValidator.ValidationResult result) {
        switch (result) {
            case EMPTY_LOGIN:
                showError(R.string.settings_error_empty_login);
                break;
            case EMPTY_PASSWORD:
                showError(R.string.settings_error_empty_password);
                break;
            // Any result other than the two empty-field cases, such as mismatched passwords, shows
            // the mismatch message.
            default:
                showError(R.string.settings_error_passwords_do_not_match);
                break;
        }
    }

    @Override
    public void onCredentialsModified() {
        closeFragment();
    }

    @Override
    public void onSecurityError(Throwable error) {
        showError(R.string.settings_error_security);
    }

    @Override
    public void onPermissionDenied(Throwable error) {
        showError(R.string.settings_error_wrong_password);
    }

    @Override
    public void onEmailAlreadyUsed(Throwable error) {
        showError(R.string.settings_error_email_used);
    }

    @Override
    public void onError(Throwable error) {
        showError(R.string.settings_error_credentials);
    }
}
