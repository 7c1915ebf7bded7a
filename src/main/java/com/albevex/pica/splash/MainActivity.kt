/*
 * Keeps three pages in one container and switches between them by hiding all but one, so hidden
 * pages keep their views and state. The pages carry the tags page0 to page2, which lets initView
 * reuse the ones the system restored. showPage then shows the chosen page and colours the matching
 * bottom tab.
 */
package com.albevex.pica.splash

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.albevex.pica.R
import com.albevex.pica.base.EngineActivity
import com.albevex.pica.databinding.ActivityMainBinding
import com.albevex.pica.find.ClassFragment
import com.albevex.pica.homepage.HomePageFragment
import com.albevex.pica.type.TypeFragment

/**
 * The app's start: the home page, the quiz topics and the favorites, switched by the bottom bar.
 */
class MainActivity : EngineActivity<ActivityMainBinding>(R.layout.activity_main) {

    private lateinit var pages: List<Fragment>

    /**
     * Valid only after initView fills pages. The cast holds because HomePageFragment is created
     * first.
     */
    val homePageFragment get() = pages[0] as HomePageFragment

    private val tabs get() = listOf(binding.tvTabHome, binding.tvTabType, binding.tvTabFav)

    override fun initView() {
        // Pages the system restored with the activity are taken up again rather than added twice.
        pages = listOf(::HomePageFragment, ::TypeFragment, ::ClassFragment).mapIndexed { i, create ->
            supportFragmentManager.findFragmentByTag("page$i") ?: create()
        }
        supportFragmentManager.beginTransaction().apply {
            // commitNow adds the pages synchronously, so the hide and show in showPage act on
            // pages that are already added.
            pages.forEachIndexed { i, page -> if (!page.isAdded) add(R.id.fl_container, page, "page$i") }
        }.commitNow()
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { showPage(index) } }
        showPage(0)
    }

    override fun initData() {
    }

    private fun showPage(index: Int) {
        supportFragmentManager.beginTransaction().apply {
            pages.forEachIndexed { i, page -> if (i == index) show(page) else hide(page) }
        }.commitNow()
        tabs.forEachIndexed { i, tab ->
            tab.setTextColor(ContextCompat.getColor(this, if (i == index) R.color.bg_main else R.color.color_33))
        }
    }

    /** Shows the home page with its category tab [index] selected. */
    fun switchToFindPage(index: Int) {
        // The page is shown first so that the home page is visible when its tab changes.
        showPage(0)
        homePageFragment.switchToTab(index)
    }
}
