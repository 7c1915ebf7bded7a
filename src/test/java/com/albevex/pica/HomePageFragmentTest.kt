/*
 * Runs MainActivity's home page against the series server and checks the banner, the
 * recommendation grid and the recent-update row. It also checks that all three stay empty when the
 * server is down. load waits until the banner has books and every banner and recommendation book
 * has a viewCount, which means the detail answers have arrived too. idle advances the main
 * looper's clock so that timed work runs.
 */
package com.albevex.pica

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albevex.pica.comic.ComicDetailActivity
import com.albevex.pica.comic.bean.BookItemBean
import com.albevex.pica.homepage.seriesHost
import com.albevex.pica.splash.MainActivity
import com.blankj.utilcode.util.GsonUtils
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home page's banner, recommendations and recent updates from the series server, and the server-down path. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h1600dp")
class HomePageFragmentTest {
    /**
     * Built but not set up, so each test can pick serve or down before setup starts the loads.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java)
    private val home get() = activity.get().homePageFragment

    private fun load() {
        SeriesStub.serve()
        activity.setup()
        assertTrue(SeriesStub.idleUntil {
            home.bannerBooks.isNotEmpty() && (home.bannerBooks + home.recommendBooks).all { it.viewCount.isNotEmpty() }
        })
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun texts(list: RecyclerView, id: Int) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

    private fun assertOpensDetailOf(view: View, name: String) {
        view.performClick()
        val intent = shadowOf(activity.get()).nextStartedActivity
        assertEquals(ComicDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(name, GsonUtils.fromJson(intent.getStringExtra("book"), BookItemBean::class.java).name)
    }

    @Test
    fun bannerLoopsTheServersSeries() {
        load()
        assertEquals((1001..1010).map { "$it" }, home.bannerBooks.map { it.id })
        assertEquals("$seriesHost/api/v1/series/1002/thumbnail", home.bannerBooks[1].coverUrl)
        // Series 1002's detail is expected to carry this title and a booksCount of 27, which fill
        // turns into viewCount "27".
        assertEquals("烈焰少年之燃魂篇" to "27", home.bannerBooks[1].let { it.title to it.viewCount })
        val pager = home.binding.vpBanner
        // The adapter is effectively endless, and a position modulo 10 picks the book, as the
        // checks below use.
        assertEquals(Int.MAX_VALUE, pager.adapter!!.itemCount)
        val first = pager.currentItem
        idle(3000)
        assertEquals(first + 1, pager.currentItem)
        // The lit indicator for position p is (p mod 10) mod 3. For example, position 25 is book 5
        // and lights indicator3.
        assertEquals(1f, listOf(home.binding.indicator1, home.binding.indicator2, home.binding.indicator3)[(first + 1) % 10 % 3].alpha)
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
        assertOpensDetailOf(page, home.bannerBooks[pager.currentItem % 10].name)
    }

    @Test
    fun recommendationsShowSixDrawnFromTheWholePool() {
        load()
        val grid = home.binding.rvRemBookList
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(6, grid.adapter!!.itemCount)
        val seen = mutableSetOf<String>()
        // Twelve presses, each idled 600 ms, must always show six different titles and together
        // more than six. That shows the six are drawn from all ten rather than fixed.
        repeat(12) {
            home.binding.tvRecommendMore.performClick()
            idle(600)
            val shown = texts(grid, R.id.tv_book_title)
            assertEquals(6, shown.toSet().size)
            seen += shown
        }
        assertEquals(10, home.recommendBooks.size)
        assertTrue(seen.size > 6)
        assertOpensDetailOf(grid.getChildAt(0), texts(grid, R.id.tv_book_title)[0])
    }

    @Test
    fun recentUpdatesShowThreeAndKeepThemOnAPlainRefresh() {
        load()
        idle(100)
        val row = home.binding.rvHotUpdates
        val names = texts(row, R.id.tv_name)
        assertEquals(3, names.toSet().size)
        // Each row's chapter text is expected as 第<viewCount>话 of the book with that name, so rows
        // are matched by name.
        val chapters = home.recommendBooks.associate { it.name to "第${it.viewCount}话" }
        assertEquals(names.map { chapters[it] }, texts(row, R.id.tv_chapter))
        // A plain refresh must keep the same three. Only tvNewMore is expected to change them, and
        // the result must still be three distinct names.
        home.refreshRecentUpdates()
        idle(100)
        assertEquals(names, texts(row, R.id.tv_name))
        home.binding.tvNewMore.performClick()
        idle(100)
        assertEquals(3, texts(row, R.id.tv_name).toSet().size)
        assertOpensDetailOf(row.getChildAt(0), texts(row, R.id.tv_name)[0])
    }

    @Test
    fun unreachableServerLeavesTheListsEmpty() {
        SeriesStub.down()
        activity.setup()
        var rounds = 0
        // The condition turns true only on the 51st check, which gives the failed loads that many
        // rounds of idling.
        SeriesStub.idleUntil { ++rounds > 50 }
        // Pressing more with nothing loaded must not add rows.
        home.binding.tvRecommendMore.performClick()
        home.binding.tvNewMore.performClick()
        assertTrue(home.bannerBooks.isEmpty() && home.recommendBooks.isEmpty())
        assertEquals(listOf(0, 0, 0), home.binding.let { listOf(it.vpBanner.adapter!!, it.rvRemBookList.adapter!!, it.rvHotUpdates.adapter!!) }.map { it.itemCount })
    }
}
