package com.brivivel.android.app.fragments.chat

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

// Feeds touches to the gesture detector without consuming them, so scrolling keeps working
class ScrollTouchListener(private val gestureDetector: GestureDetector) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Every event, down included, must reach the detector, or single taps are never confirmed.
        gestureDetector.onTouchEvent(event)
        return false
    }

}
