package com.brivivel.android.app.activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

/**
 * The launch screen. It takes its members from the app-level stage (the builder's app, no event)
 * through the flavour's component.
 */
public class SplashActivity extends AppCompatActivity {

    public ImageView splashImageView;
    public TextView loadingTextView;

    @Inject public KeenHelper mKeenHelper;
    @Inject public RpcApi rpcApi;
    @Inject public AppMetadataHelper mAppMetadataHelper;
    @Inject public FlowUtils flowUtils;
    @Inject public AppConfigsProvider appConfigsProvider;
    @Inject public AppSettingsProvider appSettingsProvider;
    @Inject public Cursor<AccessSettings.State> accessCursor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        BaseBrivivelApplication.getApp(this)
                .getOrCreateAppStageComponent(getString(R.string.builder_app_id), null)
                .createFlavourAppComponent()
                .inject(this);
        super.onCreate(savedInstanceState);
    }
}
