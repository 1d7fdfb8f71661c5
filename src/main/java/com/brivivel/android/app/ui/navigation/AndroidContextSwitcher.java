package com.brivivel.android.app.ui.navigation;

import android.os.Bundle;

import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.ui.navigation.transition.TransitionParams;

/**
 * The Android side of navigation: creates fragments and shows them from an activity or a
 * fragment.
 */
public interface AndroidContextSwitcher {

    /**
     * Creates the fragment named by className with the given arguments.
     */
    BaseFragment instantiateFragment(String className, Bundle args);

    /**
     * Shows the fragment with the given transition. A non-null requestCode asks for a result.
     */
    void showFragment(BaseFragment fragment, TransitionParams transitionParams, Integer requestCode);
}
