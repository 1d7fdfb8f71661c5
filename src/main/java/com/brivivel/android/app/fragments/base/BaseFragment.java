package com.brivivel.android.app.fragments.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Base of every screen. The flags below tell the navigation how to host the screen
 * (ScreenTransitionHelper) and the hosting activity how to treat it.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * True to open the screen in a ModalActivity.
     */
    public boolean startInModalMode() {
        return false;
    }

    /**
     * True to open the screen in a FullScreenActivity.
     */
    public boolean startInFullscreenMode() {
        return false;
    }

    /**
     * For modal screens: whether the modal activity shows an "up" navigation.
     */
    public boolean navigateUp() {
        return true;
    }

    /**
     * True when the screen has its own toolbar, so the activity hides its toolbar.
     */
    public boolean hideSystemToolbar() {
        return false;
    }

    /**
     * Called by the hosting activity on back. Returns true when the screen consumed it.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * The argument under which a feature's screen gets the name of its feature.
     */
    public static final String ARG_FEATURE_NAME = "feature_name";

    /**
     * The screen title, or null for none; a feature's screen is titled with its feature's name.
     */
    public String getTitle(Context context) {
        return getArguments() == null ? null : getArguments().getString(ARG_FEATURE_NAME);
    }

    /**
     * The screen name reported to analytics, or null.
     */
    public String getScreenName() {
        return null;
    }

    /**
     * The name of the feature the screen belongs to, reported to analytics, or null.
     */
    public String getFeatureName() {
        return null;
    }
}
