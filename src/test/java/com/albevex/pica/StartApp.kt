package com.albevex.pica

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.albevex.pica.splash.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: the series server from stubs/, then MainActivity with series.host pointed at it.
 * Prints what the home page shows and saves a picture of it to target/home.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun run() {
        SeriesStub.serve()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.homePageFragment
        SeriesStub.idleUntil { home.recommendBooks.all { it.viewCount.isNotEmpty() } && home.bannerBooks.isNotEmpty() }
        repeat(20) { SeriesStub.idleUntil { true }; Thread.sleep(50) }
        println("Banner: " + home.bannerBooks.joinToString { "${it.name} (${it.viewCount}话)" })
        println("Recommendations: " + texts(home.binding.rvRemBookList).chunked(2).joinToString(" | "))
        println("Recent updates: " + texts(home.binding.rvHotUpdates).joinToString(" | "))
        println("Tabs: " + (0 until home.binding.tabLayout.tabCount).joinToString(" ") { home.binding.tabLayout.getTabAt(it)!!.text!! })
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/home.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to target/home.png")
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
