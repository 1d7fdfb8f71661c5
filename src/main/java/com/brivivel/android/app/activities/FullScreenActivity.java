/*
 * Builds an intent that names a fragment for a given app stage. On first creation the activity
 * instantiates that fragment and adds it to the layout's content frame.
 */
package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseFragment;

/**
 * Shows one fragment over the whole screen, in R.layout.activity_full_screen's content frame.
 */
public class FullScreenActivity extends BaseAppActivity {

    public static Intent intent(Context context, String appId, String eventId, BaseFragment fragment) {
        final Intent intent = new Intent(context, FullScreenActivity.class);
        BaseAppActivity.putArgs(intent, appId, eventId);
        BaseAppActivity.putFragment(intent, fragment);
        return intent;
    }

    @Override
    public void injectDependencies(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the transaction, so that R.id.content_frame exists when
        // the fragment is added.
        setContentView(R.layout.activity_full_screen);

        // After a restore the fragment manager re-adds the fragment itself.
        if (savedInstanceState == null) {
            // Uses the fragment manager's factory rather than a constructor call, so any factory
            // set on the manager decides how the fragment is built.
            final Fragment fragment = getSupportFragmentManager()
                    .getFragmentFactory()
                    .instantiate(getClassLoader(), getIntent().getStringExtra(EXTRA_FRAGMENT_NAME));
            // Arguments must be set before the add is committed; a missing extra leaves the
            // fragment's arguments null.
            fragment.setArguments(getIntent().getBundleExtra(EXTRA_FRAGMENT_ARGS));
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_frame, fragment)
                    .commit();
        }
    }
}
