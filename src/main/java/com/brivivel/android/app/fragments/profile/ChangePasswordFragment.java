/*
 * Uses the credentials form with the old, new and repeated password fields, and sends all three
 * untrimmed to changePassword. On success the base class closes the screen.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.utils.AppStageInjectable;

/**
 * Changes the profile password: the old password, the new one and its repeat.
 */
public class ChangePasswordFragment extends AbstractCredentialsModifyFragment implements AppStageInjectable {

    @Override
    public void injectMembers(AppStageComponent component) {
        // Unlike the e-mail screens, this one is injected straight from the app stage component.
        component.inject(this);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.settings_change_password);
    }

    @Override
    public int[] shownFields() {
        return new int[]{R.id.old_password_edit_text, R.id.password_edit_text, R.id.repeat_password_edit_text};
    }

    @Override
    public void save() {
        modificationPresenter.changePassword(text(oldPasswordEditText), text(passwordEditText), text(repeatPasswordEditText));
    }
}
