/*
 * Uses the credentials form with only the e-mail and password fields. save sends the trimmed
 * e-mail and the raw password to changeEmail. On success the screen switches to the confirmation
 * screen instead of closing.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.os.Bundle;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.utils.AppStageInjectable;

/**
 * Changes the profile e-mail (CHANGE_EMAIL): the new e-mail and the password; once
 * changed, ChangeEmailConfirmationFragment tells where the confirmation went.
 */
public class ChangeEmailFragment extends AbstractCredentialsModifyFragment implements AppStageInjectable {

    @Override
    public void injectMembers(AppStageComponent component) {
        component.createFlavourAppComponent().inject(this);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.settings_change_email);
    }

    @Override
    public int[] shownFields() {
        return new int[]{R.id.login_edit_text, R.id.password_edit_text};
    }

    @Override
    public void save() {
        modificationPresenter.changeEmail(text(loginEditText).trim(), text(passwordEditText));
    }

    @Override
    public void onCredentialsModified() {
        ChangeEmailConfirmationFragment confirmation = new ChangeEmailConfirmationFragment();
        Bundle args = new Bundle();
        // The e-mail is read from the field again and trimmed the same way as in save. This makes
        // the confirmation name the address that was sent, provided the field was not edited in
        // the meantime.
        args.putString(ChangeEmailConfirmationFragment.ARG_EMAIL, text(loginEditText).trim());
        confirmation.setArguments(args);
        getBaseActivity().switchInnerFragment(confirmation);
    }
}
