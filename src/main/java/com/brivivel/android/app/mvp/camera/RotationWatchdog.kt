/*
 * Maps the first two sensor values to one of four rotations (0, 90, 180 or 270) and passes it to
 * the callback on every non-null event.
 */
package com.brivivel.android.app.mvp.camera

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

class RotationWatchdog(
        sensorUpdateListener: (direction: Int) -> Unit
) : SensorEventListener {

    private val sensorListener = sensorUpdateListener

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) {
            return
        }

        var r = 0
        // For example, (1.0, 9.8) gives 0, (0.5, -9.8) gives 180, (9.8, 0.5) gives 90 and (-9.8,
        // 0.5) gives 270.
        if (event.values[0] < 4 && event.values[0] > -4 && event.values[1] > 0) {
            // Nothing changed
        } else if (event.values[0] < 4 && event.values[0] > -4 && event.values[1] < 0) {
            // Upside down
            r = 180
        } else if (event.values[1] < 4 && event.values[1] > -4 && event.values[0] > 0) {
            r = 90
            // Right side up
        } else if (event.values[1] < 4 && event.values[1] > -4 && event.values[0] < 0) {
            // Left side up
            r = 270
        }

        // If no branch matches, as with (5, 5), r stays 0 and the callback still fires.
        sensorListener.invoke(r)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
