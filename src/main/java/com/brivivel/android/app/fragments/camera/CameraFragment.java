/*
 * Shows a camera preview whose controls only ask CameraPresenterImpl for changes. The presenter
 * answers through the CameraPresenter.View callbacks, which update the screen and the flashEnabled
 * and mode fields that the next tap reads. The presenter is attached from onStart to onStop, and
 * the preview runs from onResume to onPause. A captured photo opens the image preview for a
 * result, and an OK result from there ends the activity with that result's data.
 */
package com.brivivel.android.app.fragments.camera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.camera.core.Preview;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.CameraMode;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.camera.CameraPresenter;
import com.brivivel.android.app.mvp.camera.CameraPresenterImpl;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.ImagePreviewParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import javax.inject.Inject;

/**
 * The camera (CAMERA): its preview, flash, grid, square or portrait photos, front or back lens. A
 * photo taken opens its preview; the photo the user keeps there is this screen's result (the
 * intent's data), for the post, avatar or chat that opened it.
 */
public class CameraFragment extends BaseAppFragment implements ParametrizedFragment, AppStageInjectable,
        CameraPresenter.View {

    /**
     * Request code passed to the image preview and matched again in onActivityResult.
     */
    public static final int REQUEST_PREVIEW = 1;

    @Inject
    CameraPresenterImpl cameraPresenter;

    public TextureView preview;
    public View grid;
    public Button flashButton;
    public Button modeButton;

    /**
     * Mirror the presenter's last reported state and are written only by its callbacks; each tap
     * asks for the opposite of the current value.
     */
    public boolean flashEnabled;
    public CameraMode mode = CameraMode.PORTRAIT;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_camera;
    }

    @Override
    public boolean startInFullscreenMode() {
        return true;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preview = view.findViewById(R.id.camera_preview);
        grid = view.findViewById(R.id.camera_grid);
        flashButton = view.findViewById(R.id.flash);
        modeButton = view.findViewById(R.id.mode);
        // Taps never change the screen directly; a label changes only when the presenter calls
        // back.
        flashButton.setOnClickListener(v -> cameraPresenter.enableFlash(!flashEnabled));
        view.findViewById(R.id.grid).setOnClickListener(v -> cameraPresenter.showGrid(grid.getVisibility() != View.VISIBLE));
        // Example: in PORTRAIT a tap asks for SQUARE, and the button shows the square label once
        // onCameraModeUpdated arrives.
        modeButton.setOnClickListener(v ->
                cameraPresenter.switchMode(mode == CameraMode.PORTRAIT ? CameraMode.SQUARE : CameraMode.PORTRAIT));
        view.findViewById(R.id.switch_camera).setOnClickListener(v -> cameraPresenter.switchCamera());
        view.findViewById(R.id.take_photo).setOnClickListener(v -> cameraPresenter.takePhoto());
        // Sets the starting labels and fields to flash off and portrait before the presenter
        // reports anything.
        onFlashEnabled(false);
        onCameraModeUpdated(CameraMode.PORTRAIT);
    }

    @Override
    public void onStart() {
        super.onStart();
        cameraPresenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The preview runs only while the fragment is resumed; stopPreview in onPause is its
        // counterpart and runs before super.
        cameraPresenter.startPreview();
    }

    @Override
    public void onPause() {
        cameraPresenter.stopPreview();
        super.onPause();
    }

    @Override
    public void onStop() {
        // Detached before super.onStop, after onPause has already stopped the preview.
        cameraPresenter.detachView();
        super.onStop();
    }

    @Override
    public void onCameraViewUpdated(Preview.PreviewOutput output) {
        // a new surface texture takes a new texture view
        ViewGroup parent = (ViewGroup) preview.getParent();
        // Re-adding the view at the same index keeps its place among its siblings and its existing
        // layout params.
        int index = parent.indexOfChild(preview);
        parent.removeView(preview);
        parent.addView(preview, index);
        preview.setSurfaceTexture(output.getSurfaceTexture());
    }

    @Override
    public void onFrontCameraEnabled(boolean enabled) {
        getView().findViewById(R.id.switch_camera).setSelected(enabled);
    }

    @Override
    public void onCameraConfigChanged() {
        // Ignored unless the fragment is resumed. The preview is bound to the view's lifecycle
        // owner, not the fragment's.
        if (isResumed()) {
            cameraPresenter.bindPreview(getViewLifecycleOwner());
        }
    }

    @Override
    public void onShowGrid(boolean show) {
        grid.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCameraModeUpdated(CameraMode mode) {
        this.mode = mode;
        modeButton.setText(mode == CameraMode.SQUARE ? R.string.camera_mode_square : R.string.camera_mode_portrait);
    }

    @Override
    public void onFlashEnabled(boolean enabled) {
        flashEnabled = enabled;
        flashButton.setText(enabled ? R.string.camera_flash_on : R.string.camera_flash_off);
    }

    @Override
    public void onDeviceRotated(int fromDegrees, int toDegrees) {
        // the controls stay upright as the device turns
        for (int id : new int[]{R.id.flash, R.id.grid, R.id.mode, R.id.switch_camera, R.id.take_photo}) {
            // Example: turning the device to 90 degrees sets each control's rotation to -90.
            getView().findViewById(id).setRotation(-toDegrees);
        }
    }

    @Override
    public void onCameraError(String message) {
        // The presenter's message is formatted into the camera_error string.
        Toast.makeText(getContext(), getString(R.string.camera_error, message), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPhotoCaptured(Uri photoUri) {
        // The photo's Uri goes to the preview screen, whose result comes back to onActivityResult
        // under REQUEST_PREVIEW.
        contentSwitcher().switchContentForResult(ContentTypes.IMAGE_PREVIEW, new ImagePreviewParams(photoUri),
                REQUEST_PREVIEW);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result, such as backing out of the preview, goes to super and leaves the
        // camera open for another photo.
        if (requestCode == REQUEST_PREVIEW && resultCode == Activity.RESULT_OK) {
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        // cameraPresenter stays null until this has run.
        component.inject(this);
    }
}
