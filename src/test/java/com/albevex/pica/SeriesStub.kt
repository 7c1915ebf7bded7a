package com.albevex.pica

import android.os.Looper
import java.nio.file.Paths
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import seriesstub.SeriesServer

/** Test helpers: the series server from stubs/ on a free local port, and waiting for the app's fetches. */
object SeriesStub {
    private val server by lazy { SeriesServer.start(0, Paths.get("stubs/server/seriesstub/series.tsv")) }

    /** Starts the stub (once) and points the app's series.host at it. */
    fun serve() {
        System.setProperty("series.host", "http://127.0.0.1:${server.address.port}")
    }

    /** Points series.host at a port where nothing listens. */
    fun down() {
        System.setProperty("series.host", "http://127.0.0.1:9")
    }

    /** Runs the main looper, 20 ms of its clock at a time, until [done] holds; false after 10 s. */
    fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }
}
