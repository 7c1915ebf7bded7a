package com.albevex.pica

import androidx.recyclerview.widget.RecyclerView
import com.albevex.pica.comic.ComicDetailActivity
import com.albevex.pica.find.ClassBookAdapter
import com.albevex.pica.find.TabViewPagerAdapter
import com.albevex.pica.homepage.HomeBookAdapter
import com.albevex.pica.homepage.HomeClassActivity
import com.albevex.pica.homepage.HomeTabViewPagerAdapter
import com.albevex.pica.splash.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 5 and 6: the home page's category tabs and the category screen list the stub's series per genre. */
@RunWith(RobolectricTestRunner::class)
class CategoryTest {
    private val activity = SeriesStub.serve().let { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val home = activity.homePageFragment

    @Test
    fun homeTabListsTheSeriesOfItsGenre() {
        val tabs = home.binding.vpContent.adapter as HomeTabViewPagerAdapter
        assertTrue(SeriesStub.idleUntil { tabs.fragments[0].books.size == 10 })
        home.switchToTab(2)
        val hot = tabs.fragments[2]
        assertTrue(SeriesStub.idleUntil { hot.books.isNotEmpty() })
        assertEquals(listOf("1002", "1005", "1009"), hot.books.map { it.id })
        val list = hot.requireView() as RecyclerView
        assertTrue(list.adapter is HomeBookAdapter)
        assertEquals(3, list.adapter!!.itemCount)
        SeriesStub.idleUntil { list.childCount == 3 }
        list.getChildAt(1).performClick()
        assertEquals(ComicDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun moreOpensTheCategoryScreen() {
        home.binding.tvClassMore.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(HomeClassActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(HomeClassActivity::class.java, intent).setup().get()
        val tabLayout = screen.binding.tabLayout
        assertEquals(listOf("全部", "言情", "热血", "古风", "搞笑", "校园"), (0 until tabLayout.tabCount).map { tabLayout.getTabAt(it)!!.text })
        tabLayout.getTabAt(4)!!.select()
        val funny = (screen.binding.vpContent.adapter as TabViewPagerAdapter).fragments[4]
        assertTrue(SeriesStub.idleUntil { funny.books.isNotEmpty() })
        assertEquals(listOf("1004", "1008"), funny.books.map { it.id })
        assertTrue((funny.requireView() as RecyclerView).adapter is ClassBookAdapter)
        screen.binding.actionLeft.performClick()
        assertTrue(screen.isFinishing)
    }
}
