/*
 * Sets the credentials presenter field that is shared by every subclass of
 * AbstractCredentialsModifyFragment.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenterImpl;

public final class AbstractCredentialsModifyFragment_MembersInjector {

  public static void injectModificationPresenter(AbstractCredentialsModifyFragment instance,
      CredentialsModificationPresenterImpl modificationPresenter) {
    instance.modificationPresenter = modificationPresenter;
  }
}
