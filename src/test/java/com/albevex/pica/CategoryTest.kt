/*
 * Checks that the home page's category tabs, and the category screen opened by its more button,
 * list each genre's series with the expected adapter. Both tests move far enough from a tab that
 * its fragment is removed, then come back and check that the new fragment loads the same books.
 * page waits through SeriesStub.idleUntil until the fragment tagged for that position exists.
 */
package com.albevex.pica

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.albevex.pica.comic.ComicDetailActivity
import com.albevex.pica.find.ClassBookAdapter
import com.albevex.pica.find.BaseClassFragment
import com.albevex.pica.homepage.HomeBookAdapter
import com.albevex.pica.homepage.HomeClassActivity
import com.albevex.pica.homepage.BaseHomeFragment
import com.albevex.pica.splash.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home page's category tabs and the category screen list the stub's series per genre. */
@RunWith(RobolectricTestRunner::class)
class CategoryTest {
    /**
     * serve is called before setup, so it is in place when the home page starts loading.
     */
    private val activity = SeriesStub.serve().let { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val home = activity.homePageFragment

    /** The page that ViewPager2 shows at [position], once laid out; its adapter tags each page "f" plus the position. */
    private fun <T> page(screen: FragmentActivity, position: Int): T {
        SeriesStub.idleUntil { screen.supportFragmentManager.findFragmentByTag("f$position") != null }
        @Suppress("UNCHECKED_CAST")
        return screen.supportFragmentManager.findFragmentByTag("f$position") as T
    }

    @Test
    fun homeTabListsTheSeriesOfItsGenre() {
        val all = page<BaseHomeFragment>(activity, 0)
        // Tab 0 asks for no genre, so all ten series are expected.
        assertTrue(SeriesStub.idleUntil { all.books.size == 10 })
        home.switchToTab(2)
        val hot = page<BaseHomeFragment>(activity, 2)
        assertTrue(SeriesStub.idleUntil { hot.books.isNotEmpty() })
        assertEquals(listOf("1002", "1005", "1009"), hot.books.map { it.id })
        val list = hot.requireView() as RecyclerView
        assertTrue(list.adapter is HomeBookAdapter)
        assertEquals(3, list.adapter!!.itemCount)
        // Three books fill one row of the three-column grid, so three children means every row is
        // laid out before the click.
        SeriesStub.idleUntil { list.childCount == 3 }
        list.getChildAt(1).performClick()
        assertEquals(ComicDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Far tabs drop page 0; coming back, ViewPager2 gets a new fragment for it, which lists the series again.
        for (tab in 3..5) { home.switchToTab(tab); page<BaseHomeFragment>(activity, tab) }
        // Waits until the first page-0 fragment is detached, so switching back must build a new
        // one.
        assertTrue(SeriesStub.idleUntil { !all.isAdded })
        home.switchToTab(0)
        val again = page<BaseHomeFragment>(activity, 0)
        assertNotSame(all, again)
        assertTrue(SeriesStub.idleUntil { again.books.size == 10 })
        // assertEquals compares the books in order, so the reload must give the same books in the
        // same order.
        assertEquals(all.books, again.books)
    }

    @Test
    fun moreOpensTheCategoryScreen() {
        home.binding.tvClassMore.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(HomeClassActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(HomeClassActivity::class.java, intent).setup().get()
        val tabLayout = screen.binding.tabLayout
        // The tab titles are expected in GENRES order, with 全部 at 0 for the null genre.
        assertEquals(listOf("全部", "言情", "热血", "古风", "搞笑", "校园"), (0 until tabLayout.tabCount).map { tabLayout.getTabAt(it)!!.text })
        tabLayout.getTabAt(4)!!.select()
        val funny = page<BaseClassFragment>(screen, 4)
        assertTrue(SeriesStub.idleUntil { funny.books.isNotEmpty() })
        assertEquals(listOf("1004", "1008"), funny.books.map { it.id })
        assertTrue((funny.requireView() as RecyclerView).adapter is ClassBookAdapter)
        tabLayout.getTabAt(0)!!.select()
        // Going to tab 0 is expected to remove the tab-4 fragment, which assertNotSame then
        // confirms when a new one is built.
        assertTrue(SeriesStub.idleUntil { !funny.isAdded })
        tabLayout.getTabAt(4)!!.select()
        val again = page<BaseClassFragment>(screen, 4)
        assertNotSame(funny, again)
        // The reload is awaited because the new fragment loads asynchronously.
        assertTrue(SeriesStub.idleUntil { again.books == funny.books })
        screen.binding.actionLeft.performClick()
        assertTrue(screen.isFinishing)
    }
}
