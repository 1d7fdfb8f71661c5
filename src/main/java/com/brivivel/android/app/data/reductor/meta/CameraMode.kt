package com.brivivel.android.app.data.reductor.meta

/**
 * The shape of the photos taken. ratio is the short side over the long side of the picture: a
 * ratio of 0.75 with a 4000 pixel long side gives 3000 by 4000.
 */
enum class CameraMode(val ratio: Double) {
    PORTRAIT(0.75),
    SQUARE(1.0)
}
