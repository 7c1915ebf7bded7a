/*
 * Checks favorites kept as a JSON list of books under fav_list in the fav_books preferences. One
 * test toggles a book on ComicDetailActivity and reads the stored list back. The others write the
 * list directly, open MainActivity's favorites tab and check what ClassFragment shows, both after
 * pause and resume and when the stored value is malformed or absent.
 */
package com.albevex.pica

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.albevex.pica.comic.ComicDetailActivity
import com.albevex.pica.comic.bean.BookItemBean
import com.albevex.pica.find.ClassFragment
import com.albevex.pica.splash.MainActivity
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Favorites: toggled on the comic detail page, listed on MainActivity's favorites tab. */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = app.getSharedPreferences("fav_books", 0)
    /**
     * For id 7 the fourth argument is "17", the number the detail page is then expected to show in
     * 共17话.
     */
    private fun book(id: String) = BookItemBean(id, "书$id", "", "1$id").apply { coverUrl = "http://127.0.0.1:9/$id.png" }
    /**
     * commit writes synchronously, so the next read sees the value. A null value removes the key.
     */
    private fun store(json: String?) = prefs.edit().putString("fav_list", json).commit()
    private fun stored(): List<BookItemBean> =
        GsonUtils.fromJson(prefs.getString("fav_list", null), object : TypeToken<List<BookItemBean>>() {}.type)

    /**
     * Returns the controller too, so tests can pause and resume. single fails if the favorites
     * page was added twice.
     */
    private fun favPage(): Pair<org.robolectric.android.controller.ActivityController<MainActivity>, ClassFragment> {
        SeriesStub.serve()
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        c.get().binding.tvTabFav.performClick()
        return c to c.get().supportFragmentManager.fragments.filterIsInstance<ClassFragment>().single()
    }

    private fun titles(f: ClassFragment) =
        f.binding.rvFavorites.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_book_title).text.toString() } }

    @Test
    fun detailTogglesFavorite() {
        val b = book("7")
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ComicDetailActivity.start(from, b)
        val a = Robolectric.buildActivity(ComicDetailActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        assertEquals("书7", a.binding.tvName.text.toString())
        assertEquals("共17话", a.binding.tvChapterCount.text.toString())
        val label = a.binding.btnFavorite.text.toString()
        a.binding.btnFavorite.performClick()
        assertEquals(listOf(b), stored())
        // The cover URL is set outside the constructor and is checked on its own after the JSON
        // round trip.
        assertEquals(b.coverUrl, stored()[0].coverUrl)
        // Only the fact that the label changes is checked, not its wording.
        assertNotEquals(label, a.binding.btnFavorite.text.toString())
        a.binding.btnFavorite.performClick()
        assertEquals(emptyList<BookItemBean>(), stored())
        assertEquals(label, a.binding.btnFavorite.text.toString())
    }

    @Test
    fun listsFavoritesInOrderAndReloadsOnResume() {
        store(GsonUtils.toJson(listOf(book("1"), book("2"))))
        val (c, f) = favPage()
        assertTrue(SeriesStub.idleUntil { titles(f).size == 2 })
        assertEquals(2, f.binding.rvFavorites.adapter!!.itemCount)
        assertEquals(listOf("书1", "书2"), titles(f))
        assertEquals(View.GONE, f.binding.emptyLayout.visibility)
        // Pause, change the store, then resume: the third book must show afterwards, so the list
        // reloads on resume.
        c.pause()
        store(GsonUtils.toJson(listOf(book("1"), book("2"), book("3"))))
        c.resume()
        assertEquals(3, f.binding.rvFavorites.adapter!!.itemCount)
        // Scrolling lays out the third row before its title is read.
        f.binding.rvFavorites.scrollToPosition(2)
        assertTrue(SeriesStub.idleUntil { titles(f).last() == "书3" })
    }

    @Test
    fun emptyOrMalformedShowsEmptyStateAndDiscoverGoesHome() {
        // Malformed JSON must yield an empty list, not a crash.
        store("not json")
        val (c, f) = favPage()
        assertEquals(0, f.binding.rvFavorites.adapter!!.itemCount)
        store(null)
        c.pause().resume()
        assertEquals(View.VISIBLE, f.binding.emptyLayout.visibility)
        assertEquals(View.GONE, f.binding.rvFavorites.visibility)
        val home = c.get().homePageFragment
        // Tab 2 is selected first so that the discover button's reset to tab 0 can be seen.
        home.switchToTab(2)
        assertEquals(2, home.binding.tabLayout.selectedTabPosition)
        f.binding.btnDiscover.performClick()
        assertTrue(home.isVisible && f.isHidden)
        assertEquals(0, home.binding.tabLayout.selectedTabPosition)
    }
}
