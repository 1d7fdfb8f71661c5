/*
 * Stand-in for the old (alpha) CameraX API's PreviewConfig, which no registry serves at a version that
 * has it (the app's CameraPresenterImpl calls it). The builder keeps the values set; Preview reads them
 * from the config that build() gives. Unset values: 4:3, the back camera, Surface.ROTATION_0.
 */
package androidx.camera.core;

import android.view.Surface;

import java.util.Objects;

public final class PreviewConfig {
    private final AspectRatio targetAspectRatio;
    private final CameraX.LensFacing lensFacing;
    private final int targetRotation;

    private PreviewConfig(Builder builder) {
        targetAspectRatio = builder.targetAspectRatio;
        lensFacing = builder.lensFacing;
        targetRotation = builder.targetRotation;
    }

    AspectRatio getTargetAspectRatio() {
        return targetAspectRatio;
    }

    CameraX.LensFacing getLensFacing() {
        return lensFacing;
    }

    int getTargetRotation() {
        return targetRotation;
    }

    public static final class Builder {
        private AspectRatio targetAspectRatio = AspectRatio.RATIO_4_3;
        private CameraX.LensFacing lensFacing = CameraX.LensFacing.BACK;
        private int targetRotation = Surface.ROTATION_0;

        public Builder() {
        }

        public Builder setTargetAspectRatio(AspectRatio aspectRatio) {
            targetAspectRatio = Objects.requireNonNull(aspectRatio, "aspectRatio");
            return this;
        }

        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            this.lensFacing = Objects.requireNonNull(lensFacing, "lensFacing");
            return this;
        }

        /** One of Surface.ROTATION_0, ROTATION_90, ROTATION_180 and ROTATION_270. */
        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        public PreviewConfig build() {
            return new PreviewConfig(this);
        }
    }
}
