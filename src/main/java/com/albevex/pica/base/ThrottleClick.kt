/*
 * Extension that wraps a view's click handling in a time gate.
 */
package com.albevex.pica.base

import android.os.SystemClock
import android.view.View

/**
 * Runs [block] on a click, dropping clicks that come within [interval] ms of the last one taken.
 */
fun View.throttleClick(interval: Long = 500, block: View.() -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // Zero means no click has been taken yet; with 500, clicks at 1000 and 1300 ms run only
        // once.
        if (lastClick == 0L || now - lastClick >= interval) {
            lastClick = now
            block()
        }
    }
}
