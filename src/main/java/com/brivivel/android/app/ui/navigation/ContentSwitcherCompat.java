/*
 * Creates a parametrized fragment directly by reflection and stores its params as the fragment's
 * arguments, bypassing any dispatcher.
 */
package com.brivivel.android.app.ui.navigation;

import android.os.Bundle;

public class ContentSwitcherCompat {

    public static <Params extends ContentParams, Fragment extends androidx.fragment.app.Fragment & ParametrizedFragment> Fragment asFragment(Params params, Class<Fragment> fragmentClass) {
        Bundle bundle = new Bundle(1);
        // Uses the same key as ContentDispatcher.FRAGMENT_ARG_CONTENT_PARAMS.
        bundle.putParcelable("content_params", params);

        try {
            // Needs an accessible no-arg constructor; any failure is rethrown unchecked.
            Fragment fragment = fragmentClass.newInstance();
            fragment.setArguments(bundle);
            return fragment;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
