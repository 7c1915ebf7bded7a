/*
 * Sets up MainActivity with SeriesStub serving and finds the quiz and favorites pages among the
 * fragment manager's fragments. The tests check that exactly one page is visible after each bar
 * tap, and that switchToFindPage shows the home page on the requested tab and ignores indexes
 * outside the tabs. They also check that recreating the activity keeps one page of each type.
 */
package com.albevex.pica

import com.albevex.pica.find.ClassFragment
import com.albevex.pica.splash.MainActivity
import com.albevex.pica.type.TypeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The start, the bottom bar and switchToFindPage. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = SeriesStub.serve().let { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    /**
     * Read once after setup. single fails if a page type was added more than once.
     */
    private val fragments = activity.supportFragmentManager.fragments
    private val quiz = fragments.filterIsInstance<TypeFragment>().single()
    private val favorites = fragments.filterIsInstance<ClassFragment>().single()

    @Test
    fun startShowsHomeAndTheBarSwitchesPages() {
        assertTrue(activity.homePageFragment.isVisible)
        assertFalse(quiz.isVisible || favorites.isVisible)
        activity.binding.tvTabType.performClick()
        assertTrue(quiz.isVisible)
        assertFalse(activity.homePageFragment.isVisible || favorites.isVisible)
        activity.binding.tvTabFav.performClick()
        assertTrue(favorites.isVisible)
        assertFalse(quiz.isVisible)
        activity.binding.tvTabHome.performClick()
        assertTrue(activity.homePageFragment.isVisible)
        assertFalse(favorites.isVisible)
    }

    @Test
    fun switchToFindPageShowsHomeOnThatTab() {
        val home = activity.homePageFragment.binding
        activity.binding.tvTabFav.performClick()
        activity.switchToFindPage(2)
        assertTrue(activity.homePageFragment.isVisible)
        assertEquals(2, home.tabLayout.selectedTabPosition)
        assertEquals(2, home.vpContent.currentItem)
        // 6 is past the last of the six tabs and -1 comes before the first, so the tab and the
        // pager must stay on 2.
        activity.switchToFindPage(6)
        activity.switchToFindPage(-1)
        assertEquals(2, home.tabLayout.selectedTabPosition)
        assertEquals(2, home.vpContent.currentItem)
    }

    @Test
    fun recreatingKeepsOnePageOfEach() {
        // recreate rebuilds the activity with its restored fragments. Because initView reuses the
        // tagged pages, each page class counts once.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().recreate().get()
        assertEquals(listOf(1, 1, 1), listOf(again.homePageFragment, quiz, favorites).map { page ->
            again.supportFragmentManager.fragments.count { it.javaClass == page.javaClass }
        })
    }
}
