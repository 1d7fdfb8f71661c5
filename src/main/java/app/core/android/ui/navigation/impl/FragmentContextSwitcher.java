package app.core.android.ui.navigation.impl;

import android.content.Intent;
import android.os.Bundle;

import com.brivivel.android.app.fragments.base.BaseAppFragment;

/**
 * Shows screens from a fragment. Works as the activity switcher of the fragment's activity, except
 * that results of screens opened for a result are delivered to the fragment.
 */
public class FragmentContextSwitcher extends ActivityContextSwitcher {

    public final BaseAppFragment fragment;

    public FragmentContextSwitcher(BaseAppFragment fragment) {
        super(fragment.getBaseActivity());
        this.fragment = fragment;
    }

    @Override
    public void startActivity(Intent intent, Bundle options, Integer requestCode) {
        if (requestCode != null) {
            fragment.startActivityForResult(intent, requestCode, options);
        } else {
            fragment.startActivity(intent, options);
        }
    }
}
