/*
 * Stand-in for the old (alpha) CameraX API's ImageCaptureConfig, which no registry serves at a version
 * that has it (the app's CameraPresenterImpl calls it). The builder keeps the values set; ImageCapture
 * reads them from the config that build() gives, and makes a new config when one of its setters changes a
 * value. Unset values: MIN_LATENCY, the back camera, flash OFF, no target rotation, no custom ratio.
 */
package androidx.camera.core;

import android.util.Rational;

import java.util.Objects;

public final class ImageCaptureConfig {
    /** The target rotation before one is set. */
    static final int ROTATION_NOT_SET = -1;

    private final ImageCapture.CaptureMode captureMode;
    private final CameraX.LensFacing lensFacing;
    private final FlashMode flashMode;
    private final int targetRotation;
    private final Rational targetAspectRatioCustom;

    private ImageCaptureConfig(ImageCapture.CaptureMode captureMode, CameraX.LensFacing lensFacing,
            FlashMode flashMode, int targetRotation, Rational targetAspectRatioCustom) {
        this.captureMode = captureMode;
        this.lensFacing = lensFacing;
        this.flashMode = flashMode;
        this.targetRotation = targetRotation;
        this.targetAspectRatioCustom = targetAspectRatioCustom;
    }

    CameraX.LensFacing getLensFacing() {
        return lensFacing;
    }

    FlashMode getFlashMode() {
        return flashMode;
    }

    /** ROTATION_NOT_SET until a rotation is set. */
    int getTargetRotation() {
        return targetRotation;
    }

    /** Null until a ratio is set. */
    Rational getTargetAspectRatioCustom() {
        return targetAspectRatioCustom;
    }

    ImageCaptureConfig withTargetRotation(int rotation) {
        return new ImageCaptureConfig(captureMode, lensFacing, flashMode, rotation, targetAspectRatioCustom);
    }

    ImageCaptureConfig withTargetAspectRatioCustom(Rational aspectRatio) {
        return new ImageCaptureConfig(captureMode, lensFacing, flashMode, targetRotation, aspectRatio);
    }

    ImageCaptureConfig withFlashMode(FlashMode mode) {
        return new ImageCaptureConfig(captureMode, lensFacing, mode, targetRotation, targetAspectRatioCustom);
    }

    public static final class Builder {
        private ImageCapture.CaptureMode captureMode = ImageCapture.CaptureMode.MIN_LATENCY;
        private CameraX.LensFacing lensFacing = CameraX.LensFacing.BACK;
        private FlashMode flashMode = FlashMode.OFF;

        public Builder() {
        }

        public Builder setCaptureMode(ImageCapture.CaptureMode captureMode) {
            this.captureMode = Objects.requireNonNull(captureMode, "captureMode");
            return this;
        }

        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            this.lensFacing = Objects.requireNonNull(lensFacing, "lensFacing");
            return this;
        }

        public Builder setFlashMode(FlashMode flashMode) {
            this.flashMode = Objects.requireNonNull(flashMode, "flashMode");
            return this;
        }

        public ImageCaptureConfig build() {
            return new ImageCaptureConfig(captureMode, lensFacing, flashMode, ROTATION_NOT_SET, null);
        }
    }
}
