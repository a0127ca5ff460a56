package com.selvavio.ad.pkg

import android.view.MotionEvent
import android.view.View

/** Hears a slide over an ad (a touch that moves further than minDistance px before it is lifted). */
class SlideTouchListener(private val minDistance: Float, private val onSlide: (SlideTouchListener) -> Unit) : View.OnTouchListener {

    private var downX = 0f
    private var downY = 0f

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                if (Math.hypot((event.x - downX).toDouble(), (event.y - downY).toDouble()) >= minDistance) {
                    onSlide(this)
                    return true
                }
            }
        }
        return false
    }
}
