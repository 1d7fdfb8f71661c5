package com.brivivel.android.app.utils;

import android.os.Bundle;

import android.view.TextureView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraX;
import androidx.camera.core.Preview;
import androidx.camera.core.PreviewConfig;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.annotations.AppId;

import javax.inject.Inject;

/**
 * Contact scan, the drawer's entry for attendees with ticket QR codes: the camera's preview, as the
 * scanner that reads another attendee's QR code. Takes the app id and whether the app is a
 * single-event one from the app-level stage.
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
        setContentView(R.layout.activity_insights);
        setTitle(R.string.contact_scan);

        TextureView scanner = findViewById(R.id.contact_scan_preview);
        Preview preview = new Preview(new PreviewConfig.Builder().setLensFacing(CameraX.LensFacing.BACK).build());
        preview.setOnPreviewOutputUpdateListener(output -> scanner.setSurfaceTexture(output.getSurfaceTexture()));
        CameraX.bindToLifecycle(this, preview);
    }
}
