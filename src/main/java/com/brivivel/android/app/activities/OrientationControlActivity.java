/*
 * Activity that hosts one fragment full screen. The static intent method records the fragment's
 * class name and arguments as extras. On first creation onCreate rebuilds a fragment from them and
 * adds it to content_frame. Configuration changes and lifecycle steps are only logged.
 */
package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseFragment;

import timber.log.Timber;

public class OrientationControlActivity extends BaseAppActivity {

    /**
     * Only the fragment's class name and its arguments Bundle travel in the intent, not the
     * instance, so the fragment class must be creatable by the FragmentFactory, by default through
     * a public no-argument constructor.
     */
    public static Intent intent(Context ctx, String appId, String eventId, @NonNull BaseFragment fragment) {
        final Intent intent = new Intent(ctx, OrientationControlActivity.class);
        BaseAppActivity.putArgs(intent, appId, eventId);
        intent
                .putExtra("fragmentName", fragment.getClass().getName())
                .putExtra("fragmentArgs", fragment.getArguments());
        return intent;
    }

    @Override
    public void injectDependencies(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Timber.d("On configuration " + newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("On Create");
        setContentView(R.layout.activity_full_screen);

        // After recreation the FragmentManager restores the fragment it already holds, so adding
        // it again here would stack a second copy.
        if(savedInstanceState == null){
            final String fragmentName = getIntent().getStringExtra("fragmentName");
            final Bundle fragmentArgs = getIntent().getBundleExtra("fragmentArgs");
            // The cast throws ClassCastException if fragmentName is not a BaseFragment.
            // fragmentArgs is null when the source fragment had no arguments.
            final Fragment fragment = (BaseFragment) getSupportFragmentManager()
                    .getFragmentFactory()
                    .instantiate(getClassLoader(), fragmentName);
            fragment.setArguments(fragmentArgs);
            final FragmentManager fragmentManager = getSupportFragmentManager();
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.content_frame, fragment);
            transaction.commit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.d("On Destroy");
    }
}
