package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import javax.inject.Inject;

/**
 * Base of the screens from which the user can log out (AppSettingsFragment,
 * DevicesManageFragment).
 */
public abstract class BaseLogoutFragment extends BaseAppFragment {

    @Inject public String appId;
    @Inject public RpcApi rpcApi;
    @Inject public UserProfileProvider userProfileProvider;
}
