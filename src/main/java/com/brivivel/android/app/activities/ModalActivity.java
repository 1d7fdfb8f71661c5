package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseFragment;

import butterknife.ButterKnife;

/**
 * Shows one fragment as a modal screen, with a toolbar above the content frame
 * (R.layout.activity_modal).
 */
public class ModalActivity extends BaseAppActivity {

    public static final String EXTRA_NAVIGATE_UP = "navigateUp";

    public Toolbar mToolbar;

    /**
     * navigateUp: whether the toolbar offers the up navigation for this fragment.
     */
    public static Intent intent(Context context, String appId, String eventId, BaseFragment fragment, boolean navigateUp) {
        final Intent intent = new Intent(context, ModalActivity.class);
        BaseAppActivity.putArgs(intent, appId, eventId);
        BaseAppActivity.putFragment(intent, fragment);
        intent.putExtra(EXTRA_NAVIGATE_UP, navigateUp);
        return intent;
    }

    @Override
    public void injectDependencies(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modal);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);

        if (getIntent().getBooleanExtra(EXTRA_NAVIGATE_UP, true)) {
            mToolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            mToolbar.setNavigationOnClickListener(view -> onBackPressed());
        }

        // After a restore the fragment manager re-adds the fragment itself.
        if (savedInstanceState == null) {
            showIntentFragment();
        }
    }
}
