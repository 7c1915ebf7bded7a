/*
 * Shows a back button and a ViewPager2 whose pages and tab titles come from TabViewPagerAdapter,
 * linked to a TabLayout with custom tab views. initView sets the status bar, then builds the
 * pager, attaches the mediator, replaces each tab's content with an inflated layout and wires the
 * back button. The first tab is styled by hand; after that, a selection listener restyles the
 * views found in each tab's customView. switchToTab lets other code move the pager and the tab
 * together.
 */
package com.albevex.pica.homepage

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.albevex.pica.R
import com.albevex.pica.base.EngineActivity
import com.albevex.pica.base.throttleClick
import com.albevex.pica.databinding.ActivityHomeClassBinding
import com.albevex.pica.find.TabViewPagerAdapter

class HomeClassActivity : EngineActivity<ActivityHomeClassBinding>(R.layout.activity_home_class){
    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Starts the screen with no extras, so the pager opens on its first page.
            val starter = Intent(context, HomeClassActivity::class.java)
            context.startActivity(starter)
        }
    }
    /**
     * This is assigned in initTabLayoutAndViewPager. Reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tabViewPagerAdapter: TabViewPagerAdapter

    override fun initData() {

    }

    override fun initView() {
        statusBarColor(ContextCompat.getColor( this, R.color.bg_main))
        darkMode(false)
        initTabLayoutAndViewPager()
    }

    private fun initTabLayoutAndViewPager() {
        // 初始化适配器
        tabViewPagerAdapter = TabViewPagerAdapter(requireActivity() as FragmentActivity)
        binding.vpContent.adapter = tabViewPagerAdapter

        // 关联TabLayout和ViewPager
        TabLayoutMediator(binding.tabLayout, binding.vpContent) { tab, position ->
            tab.text = tabViewPagerAdapter.getTabTitle(position)
        }.attach()

        // 处理自定义Tab样式
        setupCustomTabs()
        // 初始化返回按钮
        binding.actionLeft.throttleClick { finish() }
    }

    private fun setupCustomTabs() {
        val tabLayout = binding.tabLayout
        val inflater = LayoutInflater.from(this)
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i) ?: continue
            // A tab without text gets an empty label.
            val title = tab.text?.toString() ?: ""

            // 加载自定义布局
            val view = inflater.inflate(R.layout.home_tab_text, tabLayout, false) as LinearLayout
            val tvTabText = view.findViewById<TextView>(R.id.tvTabText)
            val indicatorView = view.findViewById<View>(R.id.view)
            val linearLayout = view.findViewById<LinearLayout>(R.id.ll_layout)
            tvTabText.text = title

            // 初始选中第一个Tab
            applyTabStyle(tvTabText, indicatorView, linearLayout, i == 0)
            tab.customView = view
        }

        // 切换Tab样式
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // If a tab's customView is missing or is not a LinearLayout, every lookup below is
                // null and the tab is left unstyled.
                val customView = tab.customView as? LinearLayout
                val tvText = customView?.findViewById<TextView>(R.id.tvTabText)
                val view = customView?.findViewById<View>(R.id.view)
                val linearLayout = customView?.findViewById<LinearLayout>(R.id.ll_layout)
                tvText?.let {
                    if (view != null) {
                        if (linearLayout != null) {
                            applyTabStyle(it, view, linearLayout, true)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val customView = tab.customView as? LinearLayout
                val tvText = customView?.findViewById<TextView>(R.id.tvTabText)
                val view = customView?.findViewById<View>(R.id.view)
                val linearLayout = customView?.findViewById<LinearLayout>(R.id.ll_layout)
                tvText?.let {
                    if (view != null) {
                        if (linearLayout != null) {
                            applyTabStyle(it, view, linearLayout, false)
                        }
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun applyTabStyle(textView: TextView, indicatorView: View, layout: LinearLayout, selected: Boolean) {
        if (selected) {
            // A null typeface with a style uses the default font in that style.
            textView.setTypeface(null, Typeface.BOLD)
            textView.setTextColor(Color.parseColor("#FF69B4"))
            indicatorView.visibility = View.VISIBLE
        } else {
            textView.setTypeface(null, Typeface.NORMAL)
            textView.setTextColor(Color.parseColor("#6B7280"))
            // INVISIBLE, unlike GONE, keeps the indicator's space in the layout, so the tab keeps
            // the same height whether or not it is selected.
            indicatorView.visibility = View.INVISIBLE
        }
    }

    /**
     * 外部切换Tab的方法
     */
    fun switchToTab(position: Int) {
        // Out-of-range positions are ignored without any error. The pager jumps to the page
        // without animation, then selecting the tab makes the listener restyle it.
        if (position >= 0 && position < binding.tabLayout.tabCount) {
            binding.vpContent.setCurrentItem(position, false)
            binding.tabLayout.getTabAt(position)?.select()
        }
    }
}
