package com.brivivel.android.app.fragments.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.ui.navigation.ContentDispatcher;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.brivivel.android.app.ui.navigation.ContentSwitcher;
import com.brivivel.android.app.ui.navigation.ContentSwitcherImpl;
import com.brivivel.android.app.utils.AppStageInjectable;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the app's screens. Injects AppStageInjectable screens from the activity's stage
 * component when attached, inflates getLayoutResource() and binds its views, and ends the
 * subscriptions collected in removeOnPause, removeOnDestroyView and removeOnDestroy at those
 * points of the lifecycle.
 */
public abstract class BaseAppFragment extends BaseFragment {

    /**
     * Cleared in onPause.
     */
    public final CompositeSubscription removeOnPause = new CompositeSubscription();
    /**
     * Cleared in onDestroyView.
     */
    public final CompositeSubscription removeOnDestroyView = new CompositeSubscription();
    /**
     * Cleared in onDestroy.
     */
    public final CompositeSubscription removeOnDestroy = new CompositeSubscription();

    public Unbinder unbinder;

    /**
     * The layout inflated as the screen's view; -1 means the screen has no view.
     */
    public int getLayoutResource() {
        return -1;
    }

    public BaseAppActivity getBaseActivity() {
        return (BaseAppActivity) getActivity();
    }

    /**
     * Navigation started from this screen; results of screens opened for a result come back to
     * this fragment.
     */
    public ContentSwitcher contentSwitcher() {
        return ContentSwitcherImpl.fromFragment(getBaseActivity().contentDispatcher, this);
    }

    /**
     * The params the fragment was opened with, stored under
     * ContentDispatcher.FRAGMENT_ARG_CONTENT_PARAMS; null when there are none.
     */
    @SuppressWarnings("unchecked")
    public static <P extends ContentParams> P extractParams(Fragment fragment) {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            return null;
        }
        return (P) arguments.getParcelable(ContentDispatcher.FRAGMENT_ARG_CONTENT_PARAMS);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this instanceof AppStageInjectable && getActivity() instanceof BaseAppActivity) {
            AppStageComponent component = ((BaseAppActivity) getActivity()).getAppStageComponent();
            if (component != null) {
                ((AppStageInjectable) this).injectMembers(component);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getLayoutResource() == -1) {
            return null;
        }
        return inflater.inflate(getLayoutResource(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onPause() {
        removeOnPause.clear();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        removeOnDestroyView.clear();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        removeOnDestroy.clear();
        super.onDestroy();
    }

    /**
     * Leaves this screen: pops it when it was added to the back stack, otherwise finishes the
     * activity hosting it.
     */
    public void closeFragment() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        FragmentManager fragmentManager = getParentFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            activity.finish();
        }
    }
}
