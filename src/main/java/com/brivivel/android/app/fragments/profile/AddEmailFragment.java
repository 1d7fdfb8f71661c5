/*
 * Configures the credentials form for adding an e-mail login with three visible fields. save
 * passes the trimmed e-mail and both passwords, unchanged, to connectEmail, which leaves the match
 * check to the presenter.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.utils.AppStageInjectable;

/**
 * Adds an e-mail login to the profile (ADD_EMAIL): the e-mail, a password and its repeat.
 */
public class AddEmailFragment extends AbstractCredentialsModifyFragment implements AppStageInjectable {

    @Override
    public void injectMembers(AppStageComponent component) {
        // Injected through the flavour app component rather than through the app stage component
        // directly.
        component.createFlavourAppComponent().inject(this);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.settings_add_email);
    }

    @Override
    public int[] shownFields() {
        return new int[]{R.id.login_edit_text, R.id.password_edit_text, R.id.repeat_password_edit_text};
    }

    @Override
    public void save() {
        modificationPresenter.connectEmail(text(loginEditText).trim(), text(passwordEditText), text(repeatPasswordEditText));
    }
}
