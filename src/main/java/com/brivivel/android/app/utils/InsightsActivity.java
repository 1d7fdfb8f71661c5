package com.brivivel.android.app.utils;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.annotations.AppId;

import javax.inject.Inject;

/**
 * Takes the app id and whether the app is a single-event one from the app-level stage.
 */
public class InsightsActivity extends AppCompatActivity {

    @AppId
    @Inject public String mAppId;
    @Inject public boolean isSingle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        BaseBrivivelApplication.getApp(this)
                .getOrCreateAppStageComponent(getString(R.string.builder_app_id), null)
                .inject(this);
        super.onCreate(savedInstanceState);
    }
}
