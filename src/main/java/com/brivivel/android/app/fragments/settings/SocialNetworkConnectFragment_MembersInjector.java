/*
 * Sets SocialNetworkConnectFragment's presenter field by plain assignment, overwriting any earlier
 * value.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.mvp.settings.SocialNetworkConnectorPresenter;

public final class SocialNetworkConnectFragment_MembersInjector {

  public static void injectPresenter(SocialNetworkConnectFragment instance, SocialNetworkConnectorPresenter presenter) {
    instance.presenter = presenter;
  }
}
