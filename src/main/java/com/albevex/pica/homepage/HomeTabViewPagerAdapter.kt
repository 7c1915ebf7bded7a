package com.albevex.pica.homepage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 首页Tab的ViewPager适配器
 */
class HomeTabViewPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    // Tab对应的Fragment列表
    val fragments = listOf(
        BaseHomeFragment.newInstance(0),  // 全部
        BaseHomeFragment.newInstance(1),  // 言情
        BaseHomeFragment.newInstance(2),  // 热血
        BaseHomeFragment.newInstance(3),  // 古风
        BaseHomeFragment.newInstance(4),  // 搞笑
        BaseHomeFragment.newInstance(5)   // 校园
    )

    // Tab标题
    private val tabTitles = listOf("全部", "言情", "热血", "古风", "搞笑", "校园")

    /**
     * The six fragments are made once together with the adapter; createFragment makes a new one
     * each time, because ViewPager2 asks again for a page that it dropped.
     */
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = BaseHomeFragment.newInstance(position)

    /**
     * tabTitles must stay in the same order and length as fragments. A position outside 0 to 5
     * throws IndexOutOfBoundsException.
     */
    fun getTabTitle(position: Int): String = tabTitles[position]
}
