package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseFragment;

/**
 * Shows one fragment of an event as a modal screen; notifications open their targets here.
 */
public class ModalEventActivity extends BaseAppActivity {

    public View mToolbarPaddingView;
    public Toolbar mActivityToolbar;

    public static Intent intent(Context context, String appId, String eventId, BaseFragment fragment) {
        final Intent intent = new Intent(context, ModalEventActivity.class);
        BaseAppActivity.putArgs(intent, appId, eventId);
        BaseAppActivity.putFragment(intent, fragment);
        return intent;
    }

    @Override
    public void injectDependencies(AppStageComponent component) {
        component.inject(this);
    }
}
