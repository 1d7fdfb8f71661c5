/*
 * Stand-in for the old (alpha) CameraX API's FlashMode, which no registry serves at a version that has it
 * (the app's CameraPresenterImpl calls it). There is no real flash: ImageCapture draws a lighter photo
 * with ON.
 */
package androidx.camera.core;

public enum FlashMode {
    ON,
    OFF
}
