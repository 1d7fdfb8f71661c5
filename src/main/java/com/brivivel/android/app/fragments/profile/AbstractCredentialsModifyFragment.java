package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenterImpl;

import javax.inject.Inject;

/**
 * Base of the screens changing the user's credentials (ChangePasswordFragment,
 * ChangeEmailFragment, AddEmailFragment).
 */
public abstract class AbstractCredentialsModifyFragment extends BaseAppFragment {

    @Inject public CredentialsModificationPresenterImpl modificationPresenter;
}
