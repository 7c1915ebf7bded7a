package com.albevex.pica.find

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** ViewPager2适配器 */
class TabViewPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {

    /**
     * Built once per adapter; position i holds newInstance(i). createFragment makes a new one each
     * time, because ViewPager2 asks again for a page that it dropped.
     */
    val fragments =
            listOf(
                    BaseClassFragment.newInstance(0),
                    BaseClassFragment.newInstance(1),
                    BaseClassFragment.newInstance(2),
                    BaseClassFragment.newInstance(3),
                    BaseClassFragment.newInstance(4),
                    BaseClassFragment.newInstance(5)
            )

    /**
     * Must match fragments in order and length, because getTabTitle indexes by the same position.
     */
    private val tabTitles = listOf("全部", "言情", "热血", "古风", "搞笑", "校园")

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment {
        return BaseClassFragment.newInstance(position)
    }

    fun getTabTitle(position: Int): String = tabTitles[position]
}
