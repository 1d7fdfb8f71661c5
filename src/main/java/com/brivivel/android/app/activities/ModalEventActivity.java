package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseFragment;

import butterknife.ButterKnife;

/**
 * Shows one fragment of an event as a modal screen; notifications open their targets here. The
 * toolbar, with an up arrow, sits above the content frame (R.layout.activity_modal_event).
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modal_event);
        ButterKnife.bind(this);
        setSupportActionBar(mActivityToolbar);
        mActivityToolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        mActivityToolbar.setNavigationOnClickListener(view -> onBackPressed());

        // After a restore the fragment manager re-adds the fragment itself.
        if (savedInstanceState == null) {
            showIntentFragment();
        }
    }
}
