/*
 * Stand-in for the old (alpha) CameraX API's UseCase, which no registry serves at a version that has it
 * (the app's CameraPresenterImpl calls it). The base of Preview and ImageCapture: CameraX tells a use
 * case when it is bound and unbound. There is no real camera.
 */
package androidx.camera.core;

public abstract class UseCase {
    UseCase() {
    }

    /** Called by CameraX once the use case is recorded as bound. */
    void onBound() {
    }

    /** Called by CameraX once the use case is no longer recorded as bound. */
    void onUnbound() {
    }
}
