/*
 * Stand-in for the old (alpha) CameraX API's AspectRatio, which no registry serves at a version that has
 * it (the app's CameraPresenterImpl calls it). Only the ratio the app asks for; it is given as long side
 * to short side.
 */
package androidx.camera.core;

public enum AspectRatio {
    RATIO_4_3(4, 3);

    final int longSide;
    final int shortSide;

    AspectRatio(int longSide, int shortSide) {
        this.longSide = longSide;
        this.shortSide = shortSide;
    }
}
