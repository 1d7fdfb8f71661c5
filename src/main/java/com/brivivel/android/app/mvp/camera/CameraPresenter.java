/*
 * Contract for a camera screen. The presenter binds the preview to a lifecycle, starts and stops
 * it, switches lens, mode, flash and grid, and takes photos. The view is told of preview output,
 * the front camera's state, config changes, rotation, errors and the captured photo's URI.
 */
package com.brivivel.android.app.mvp.camera;

import android.net.Uri;

import androidx.camera.core.Preview;
import androidx.lifecycle.LifecycleOwner;

import com.brivivel.android.app.data.reductor.meta.CameraMode;
import com.brivivel.android.app.mvp.Presenter;

public interface CameraPresenter extends Presenter<CameraPresenter.View> {

    interface View {
        void onCameraViewUpdated(Preview.PreviewOutput output);
        void onFrontCameraEnabled(boolean enabled);
        void onCameraConfigChanged();
        void onShowGrid(boolean show);
        void onCameraModeUpdated(CameraMode mode);
        void onFlashEnabled(boolean enabled);
        void onDeviceRotated(int fromDegrees, int toDegrees);
        void onCameraError(String message);
        void onPhotoCaptured(Uri photoUri);
    }

    void bindPreview(LifecycleOwner lifecycle);

    void enableFlash(boolean enable);

    void showGrid(boolean show);

    void startPreview();

    void stopPreview();

    void switchCamera();

    void switchMode(CameraMode mode);

    void takePhoto();
}
