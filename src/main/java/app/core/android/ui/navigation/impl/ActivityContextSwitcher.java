/*
 * Creates fragments through the activity's fragment factory and shows them either inside the
 * activity or in a newly started one. Both paths share the one activity held since construction.
 * instantiateFragment builds a fragment and gives it its arguments. showFragment picks the path by
 * the type of the transition params. The activity path ends in startActivity, which subclasses
 * override to change who starts the activity and who receives its result.
 */
package app.core.android.ui.navigation.impl;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentTransaction;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.ui.navigation.AndroidContextSwitcher;
import com.brivivel.android.app.ui.navigation.transition.ActivityTransitionParams;
import com.brivivel.android.app.ui.navigation.transition.FragmentTransitionParams;
import com.brivivel.android.app.ui.navigation.transition.ScreenTransitionHelper;
import com.brivivel.android.app.ui.navigation.transition.TransitionParams;

/**
 * Shows screens from an activity: activity transitions start a new activity hosting the fragment,
 * fragment transitions replace the activity's content frame without adding to the back stack.
 */
public class ActivityContextSwitcher implements AndroidContextSwitcher {

    public final BaseAppActivity activity;

    public ActivityContextSwitcher(BaseAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseFragment instantiateFragment(String className, Bundle args) {
        // The class name must denote a BaseFragment subclass; any other fragment class makes this
        // cast throw ClassCastException.
        BaseFragment fragment = (BaseFragment) activity.getSupportFragmentManager()
                .getFragmentFactory()
                .instantiate(activity.getClassLoader(), className);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showFragment(BaseFragment fragment, TransitionParams transitionParams, Integer requestCode) {
        if (transitionParams instanceof FragmentTransitionParams) {
            FragmentTransaction transaction = ScreenTransitionHelper.applyTransitionParams(
                    activity, fragment, (FragmentTransitionParams) transitionParams);
            // each fragment transition swaps one screen for the other, so none is kept for Back
            transaction.replace(R.id.content_frame, fragment).commit();
        } else {
            // Every params object that is not a FragmentTransitionParams lands here and is cast,
            // so any other TransitionParams type throws ClassCastException.
            Pair<Intent, Bundle> intentAndOptions = ScreenTransitionHelper.applyTransitionParams(
                    activity, fragment, (ActivityTransitionParams) transitionParams);
            startActivity(intentAndOptions.first, intentAndOptions.second, requestCode);
        }
    }

    /**
     * A null requestCode starts the activity without waiting for a result; any other value, 0
     * included, asks for a result with that code.
     */
    public void startActivity(Intent intent, Bundle options, Integer requestCode) {
        if (requestCode != null) {
            activity.startActivityForResult(intent, requestCode, options);
        } else {
            activity.startActivity(intent, options);
        }
    }
}
