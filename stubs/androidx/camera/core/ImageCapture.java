/*
 * Stand-in for the old (alpha) CameraX API's ImageCapture, which no registry serves at a version that has
 * it (the app's CameraPresenterImpl calls it). There is no real camera: takePicture draws a plain
 * solid-colour bitmap (white with flash ON, grey with it OFF) at the target aspect ratio, 640 px on its
 * long side, writes it to the file as a JPEG on the given executor and then tells the listener there.
 * Without a custom ratio the photo is 4:3, portrait unless the target rotation is ROTATION_90 or
 * ROTATION_270. The file's folder must exist: it is not made.
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Rational;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;
import java.util.concurrent.Executor;

public class ImageCapture extends UseCase {
    private static final int LONG_SIDE = 640;
    private static final int JPEG_QUALITY = 90;

    private volatile ImageCaptureConfig config;

    public ImageCapture(ImageCaptureConfig config) {
        this.config = Objects.requireNonNull(config, "config");
    }

    /** Makes a new config when no rotation was set yet or the rotation differs. */
    public synchronized void setTargetRotation(int rotation) {
        if (config.getTargetRotation() != rotation) {
            config = config.withTargetRotation(rotation);
        }
    }

    /** Makes a new config only when the ratio differs from the one set before. */
    public synchronized void setTargetAspectRatioCustom(Rational aspectRatio) {
        if (!Objects.equals(config.getTargetAspectRatioCustom(), aspectRatio)) {
            config = config.withTargetAspectRatioCustom(aspectRatio);
        }
    }

    /** Makes a new config only when the mode differs. */
    public synchronized void setFlashMode(FlashMode flashMode) {
        Objects.requireNonNull(flashMode, "flashMode");
        if (config.getFlashMode() != flashMode) {
            config = config.withFlashMode(flashMode);
        }
    }

    /**
     * Takes the photo with the config as it is now, then on the executor writes it to the file and calls
     * the listener's onImageSaved, or onError with FILE_IO_ERROR when the file cannot be written.
     */
    public void takePicture(final File saveLocation, final Metadata metadata, Executor executor,
            final OnImageSavedListener imageSavedListener) {
        final ImageCaptureConfig taken = config;
        executor.execute(() -> save(taken, saveLocation, imageSavedListener));
    }

    private static void save(ImageCaptureConfig taken, File file, OnImageSavedListener listener) {
        int[] size = photoSize(taken);
        Bitmap bitmap = Bitmap.createBitmap(size[0], size[1], Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(taken.getFlashMode() == FlashMode.ON ? Color.WHITE : Color.DKGRAY);
        boolean written;
        try (OutputStream out = new FileOutputStream(file)) {
            written = bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } catch (IOException | RuntimeException error) {
            listener.onError(ImageCaptureError.FILE_IO_ERROR, "Failed to write the image to " + file + ": " + error.getMessage(), error);
            return;
        } finally {
            bitmap.recycle();
        }
        if (!written) {
            listener.onError(ImageCaptureError.FILE_IO_ERROR, "Failed to encode the image to " + file, null);
            return;
        }
        listener.onImageSaved(file);
    }

    /** Width and height: the custom ratio if one is set, else 4:3 upright for the target rotation. */
    private static int[] photoSize(ImageCaptureConfig taken) {
        Rational ratio = taken.getTargetAspectRatioCustom();
        int width;
        int height;
        if (ratio != null && ratio.getNumerator() > 0 && ratio.getDenominator() > 0) {
            width = ratio.getNumerator();
            height = ratio.getDenominator();
        } else {
            int rotation = taken.getTargetRotation();
            boolean landscape = rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270;
            width = landscape ? 4 : 3;
            height = landscape ? 3 : 4;
        }
        if (width >= height) {
            return new int[] {LONG_SIDE, Math.max(1, Math.round((float) LONG_SIDE * height / width))};
        }
        return new int[] {Math.max(1, Math.round((float) LONG_SIDE * width / height)), LONG_SIDE};
    }

    public enum CaptureMode {
        MIN_LATENCY
    }

    public enum ImageCaptureError {
        FILE_IO_ERROR
    }

    public static final class Metadata {
        /** Whether the photo is mirrored left to right (a plain photo looks the same either way). */
        public boolean isReversedHorizontal;

        public Metadata() {
        }
    }

    public interface OnImageSavedListener {
        void onImageSaved(@NonNull File file);

        void onError(@NonNull ImageCaptureError imageCaptureError, @NonNull String message, @Nullable Throwable cause);
    }
}
