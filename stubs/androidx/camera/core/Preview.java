/*
 * Stand-in for the old (alpha) CameraX API's Preview, which no registry serves at a version that has it
 * (the app's CameraPresenterImpl calls it). There is no real camera: while the preview is bound and has a
 * listener, the listener gets, on the main thread, a PreviewOutput whose SurfaceTexture has the
 * configured aspect ratio at 640 px on its long side, upright for the target rotation (portrait for
 * ROTATION_0 and ROTATION_180, landscape for ROTATION_90 and ROTATION_270). Nothing is drawn into it.
 */
package androidx.camera.core;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;

public class Preview extends UseCase {
    private static final int LONG_SIDE = 640;

    private final PreviewConfig config;
    private OnPreviewOutputUpdateListener listener;
    private PreviewOutput output;

    public Preview(PreviewConfig config) {
        this.config = config;
    }

    /** The listener gets the output at once when the preview is bound, else when it is bound. */
    public void setOnPreviewOutputUpdateListener(OnPreviewOutputUpdateListener listener) {
        synchronized (this) {
            this.listener = listener;
        }
        publish();
    }

    /** Removes the listener and releases the output; without a listener it does nothing. */
    public void removePreviewOutputListener() {
        synchronized (this) {
            if (listener == null) {
                return;
            }
            listener = null;
        }
        releaseOutput();
    }

    @Override
    void onBound() {
        publish();
    }

    @Override
    void onUnbound() {
        releaseOutput();
    }

    private void publish() {
        final OnPreviewOutputUpdateListener target;
        final PreviewOutput current;
        synchronized (this) {
            if (listener == null || !CameraX.isBound(this)) {
                return;
            }
            if (output == null) {
                output = newOutput();
            }
            target = listener;
            current = output;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            target.onUpdated(current);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> target.onUpdated(current));
        }
    }

    private PreviewOutput newOutput() {
        AspectRatio ratio = config.getTargetAspectRatio();
        int shortSide = Math.round((float) LONG_SIDE * ratio.shortSide / ratio.longSide);
        int rotation = config.getTargetRotation();
        boolean landscape = rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270;
        Size size = landscape ? new Size(LONG_SIDE, shortSide) : new Size(shortSide, LONG_SIDE);
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
        return new PreviewOutput(surfaceTexture, size);
    }

    private void releaseOutput() {
        PreviewOutput old;
        synchronized (this) {
            old = output;
            output = null;
        }
        if (old != null) {
            old.surfaceTexture.release();
        }
    }

    public interface OnPreviewOutputUpdateListener {
        void onUpdated(PreviewOutput output);
    }

    public static final class PreviewOutput {
        private final SurfaceTexture surfaceTexture;
        private final Size textureSize;

        PreviewOutput(SurfaceTexture surfaceTexture, Size textureSize) {
            this.surfaceTexture = surfaceTexture;
            this.textureSize = textureSize;
        }

        public SurfaceTexture getSurfaceTexture() {
            return surfaceTexture;
        }

        public Size getTextureSize() {
            return textureSize;
        }
    }
}
