package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;

import javax.inject.Inject;

/**
 * Base of the screens showing a web page (WebViewFeatureFragment).
 */
public abstract class WebViewFragment extends BaseAppFragment {

    @Inject public UserProfileProvider userProfileProvider;
}
