/*
 * Builds the home screen: a banner pager with up to three dot indicators, a three-column
 * recommended-books grid, a horizontal recent-updates strip and a tabbed pager with custom tab
 * views. initView creates the adapters over the fragment's own mutable lists, wires the click
 * handlers, then starts the banner and recommend fetches, handing this fragment to the fetch
 * functions. Public methods such as getSeriesThumbnail take a series id, patch the matching books
 * in place and notify the adapter. Recent-update rows and the recommend refresh are sampled from
 * recommendBooks with one time-seeded generator. The banner auto-scroll runs as a Job that
 * onDestroyView cancels.
 */
package com.albevex.pica.homepage

import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.albevex.pica.R
import com.albevex.pica.base.EngineFragment
import com.albevex.pica.base.throttleClick
import com.albevex.pica.comic.BannerViewPagerAdapter
import com.albevex.pica.comic.ComicDetailActivity
import com.albevex.pica.comic.RecommendBookAdapter
import com.albevex.pica.comic.bean.BookItemBean
import com.albevex.pica.databinding.FragmentHomepageBinding
import java.util.Locale
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomePageFragment : EngineFragment<FragmentHomepageBinding>(R.layout.fragment_homepage) {

    /**
     * Assigned in initBanner over bannerBooks; since it is lateinit, any notify call made before
     * initView runs throws.
     */
    lateinit var bannerAdapter: BannerViewPagerAdapter

    lateinit var recommendBookAdapter: RecommendBookAdapter

    lateinit var recentUpdateAdapter: RecentUpdateAdapter

    /**
     * Shared by reference with bannerAdapter and read by the indicator and auto-scroll logic, so
     * in-place changes must be followed by a notify on the adapter.
     */
    val bannerBooks = mutableListOf<BookItemBean>()

    /**
     * Backing list of recommendBookAdapter and the pool that refreshRecommendBooks and
     * refreshRecentUpdates sample from; both return early while it is empty.
     */
    val recommendBooks = mutableListOf<BookItemBean>()

    /**
     * refreshRecentUpdates treats this list being empty as the signal to pick fresh books instead
     * of refreshing existing rows.
     */
    private val recentUpdateItems = mutableListOf<RecentUpdateItem>()

    /**
     * Page position reduced modulo the banner count, e.g. position 7 with 3 books gives 1.
     */
    private var currentBannerIndex = 0

    /**
     * Kept so startBannerAutoScroll can cancel an earlier loop, so that two loops never advance
     * the pager at once.
     */
    private var bannerJob: Job? = null

    /**
     * Seeded with the current time, so shuffles, update descriptions and fallback view counts
     * differ between fragment instances; every random pick below draws from this one generator.
     */
    private val randomGenerator = Random(System.currentTimeMillis())

    private lateinit var tabViewPagerAdapter: HomeTabViewPagerAdapter

    override fun initView() {
        // Runs first because it assigns bannerAdapter and starts the banner fetch.
        initBanner()

        // The data callbacks read these lateinit adapters, so the adapters are assigned before
        // getRecommendData starts fetching.
        recommendBookAdapter = RecommendBookAdapter(recommendBooks) { book ->
            Log.d("HomePageFragment", "点击了推荐书籍: ${book.name}")
            ComicDetailActivity.start(requireContext(), book)
        }

        recentUpdateAdapter = RecentUpdateAdapter(recentUpdateItems) { book ->
            ComicDetailActivity.start(requireContext(), book)
        }

        binding.rvRemBookList.apply {
            // Three spans per row, so the six books picked by refreshRecommendBooks fill two rows.
            layoutManager = GridLayoutManager(context, 3)
            adapter = recommendBookAdapter
            addItemDecoration(RecommendBookItemDecoration(this))
        }

        binding.rvHotUpdates.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = recentUpdateAdapter
        }

        binding.tvRecommendMore.throttleClick {
            refreshRecommendBooks()
        }

        binding.tvNewMore.throttleClick {
            // Passing true means a tap always reshuffles instead of only refreshing the three rows
            // already shown.
            refreshRecentUpdates(forceNewSelection = true)
        }

        binding.tvClassMore.throttleClick {
            HomeClassActivity.start(requireContext())
        }

        getRecommendData()
        initTabLayoutAndViewPager()
    }

    /**
     * 初始化TabLayout和ViewPager
     */
    private fun initTabLayoutAndViewPager() {
        // 初始化ViewPager适配器
        tabViewPagerAdapter = HomeTabViewPagerAdapter(requireActivity())
        // TabLayoutMediator.attach needs the pager adapter already set, and it creates one tab per
        // page with the title from getTabTitle.
        binding.vpContent.adapter = tabViewPagerAdapter

        // 关联TabLayout和ViewPager
        TabLayoutMediator(binding.tabLayout, binding.vpContent) { tab, position ->
            tab.text = tabViewPagerAdapter.getTabTitle(position)
        }.attach()

        // 设置自定义Tab样式
        setupCustomTabs()
    }

    /**
     * 设置自定义Tab样式
     */
    private fun setupCustomTabs() {
        // Called after attach, so tabCount and each tab's text already match the pager's pages.
        val tabLayout = binding.tabLayout
        val inflater = LayoutInflater.from(requireContext())

        // 给每个Tab设置自定义View
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i) ?: continue
            // A tab with no text gets an empty label.
            val tabText = tab.text?.toString() ?: ""

            // 加载自定义Tab视图
            val customView = inflater.inflate(R.layout.view_tab_text, tabLayout, false) as LinearLayout
            val tvTabText = customView.findViewById<TextView>(R.id.tvTabText)
            val view = customView.findViewById<View>(R.id.view)
            val linearLayout = customView.findViewById<LinearLayout>(R.id.ll_layout)

            tvTabText.text = tabText
            // 初始状态：第一个Tab选中
            val isSelected = i == 0
            applyTabStyle(tvTabText,view, linearLayout, isSelected)
            tab.customView = customView
        }

        // 监听Tab选中状态变化，动态切换样式
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Looks the views up again by id on the tab's custom view; tabs without this layout
            // are skipped by the null checks.
            override fun onTabSelected(tab: TabLayout.Tab) {
                // 选中时应用选中样式
                val customView = tab.customView as? LinearLayout
                val tvTabText = customView?.findViewById<TextView>(R.id.tvTabText)
                val view = customView?.findViewById<View>(R.id.view)
                val linearLayout = customView?.findViewById<LinearLayout>(R.id.ll_layout)
                if (tvTabText != null && view != null && linearLayout != null) {
                    applyTabStyle(tvTabText,view, linearLayout, true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // 未选中时应用未选中样式
                val customView = tab.customView as? LinearLayout
                val tvTabText = customView?.findViewById<TextView>(R.id.tvTabText)
                val view = customView?.findViewById<View>(R.id.view)
                val linearLayout = customView?.findViewById<LinearLayout>(R.id.ll_layout)
                if (tvTabText != null && view != null && linearLayout != null) {
                    applyTabStyle(tvTabText, view, linearLayout, false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // 重复选中时不做处理
            }
        })
    }

    /**
     * 应用Tab的样式（控制文字粗细、颜色、背景和下划线显示）
     * @param tvTabText Tab文字控件
     * @param view Tab横线
     * @param llLayout Tab背景布局
     * @param isSelected 是否选中
     */
    private fun applyTabStyle(tvTabText: TextView,view: View,llLayout:LinearLayout, isSelected: Boolean) {


        // Both branches hide the underline and set the same padding (raw pixels); only typeface,
        // text colour and background differ.
        if (isSelected) {
            // 选中状态
            // 1. 文字加粗
            tvTabText.setTypeface(null,  Typeface.BOLD)
            // 2. 选中文字颜色：白色
            tvTabText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            // 3. 隐藏下划线
            view.visibility = View.GONE
            //设置选中背景
            llLayout.setBackgroundResource(R.drawable.bg_tab_selected)

            llLayout.setPadding(12,6,12,6)
        } else {
            // 未选中状态
            // 1. 文字不加粗
            tvTabText.setTypeface(null, Typeface.NORMAL)
            // 2. 未选中文字颜色：灰色（#6B7280）
            tvTabText.setTextColor(Color.parseColor("#6B7280"))
            //设置未选中背景
            llLayout.setBackgroundResource(R.drawable.bg_tab_no_selected)
            llLayout.setPadding(12,6,12,6)

            // 3. 隐藏下划线
            view.visibility = View.GONE
        }
    }

    /**
     * 跳转到指定Tab
     */
    fun switchToTab(position: Int) {
        // Positions outside the tab range are ignored.
        if (position >= 0 && position < binding.tabLayout.tabCount) {
            // Jumps without animation, then selects the tab so the listener restyles it.
            binding.vpContent.setCurrentItem(position, false)
            binding.tabLayout.getTabAt(position)?.select()
        }
    }

    private fun initBanner() {
        // 初始化Banner适配器
        bannerAdapter = BannerViewPagerAdapter(bannerBooks) { imageView, book ->
            ComicDetailActivity.start(requireActivity(), book)
        }
        binding.vpBanner.adapter = bannerAdapter

        // 设置页面变化监听器，更新指示器
        binding.vpBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Skipped while the list is empty, because position % 0 would throw.
                if (bannerBooks.isNotEmpty()) {
                    currentBannerIndex = position % bannerBooks.size
                    updateIndicator(currentBannerIndex)
                }
            }
        })

        // 获取Banner数据
        getBannerData()
    }

    private fun getBannerData() {
        // 启动协程获取数据
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                fetchBannerBooks(this@HomePageFragment)
            }
        }
    }

    /**
     * 设置系列封面URL并更新对应的书籍
     * @param seriesId 系列ID
     */
    fun getSeriesThumbnail(seriesId: String) {
        // For seriesId "abc" this yields seriesHost followed by "/api/v1/series/abc/thumbnail".
        val coverUrl = "$seriesHost/api/v1/series/$seriesId/thumbnail"
        Log.d("HomePageFragment", "设置封面URL: $coverUrl for seriesId: $seriesId")

        // 更新当前书籍列表中对应ID的书籍封面URL
        bannerBooks.forEach { book ->
            if (book.id == seriesId) {
                book.coverUrl = coverUrl
                Log.d("HomePageFragment", "已更新书籍 ${book.name} 的封面URL: $coverUrl")
                // 更新适配器
                bannerAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 获取系列详情
     * @param seriesId 系列ID
     */
    fun getSeriesDetail(seriesId: String) {
        // Unlike the banner fetch, fetchSeriesDetail is called on the Main dispatcher without a
        // switch to IO.
        CoroutineScope(Dispatchers.Main).launch {
            fetchSeriesDetail(seriesId, this@HomePageFragment)
        }
    }

    fun updateIndicator(index: Int) {
        // Only three dots exist. With 5 books and index 3, all three are visible and none matches,
        // so all stay at alpha 0.5.
        val indicators = listOf(binding.indicator1, binding.indicator2, binding.indicator3)

        indicators.forEachIndexed { i, indicator ->
            // 只显示数据对应的指示器
            if (i < bannerBooks.size) {
                indicator.visibility = View.VISIBLE
                if (i == index) {
                    indicator.setBackgroundResource(R.drawable.circle_7d_r7)
                    indicator.alpha = 1.0f
                } else {
                    indicator.setBackgroundResource(R.drawable.circle_white_r7)
                    indicator.alpha = 0.5f
                }
            } else {
                // 隐藏多余的指示器
                indicator.visibility = View.GONE
            }
        }
    }

    fun startBannerAutoScroll() {
        // 取消之前的任务（如果有）
        bannerJob?.cancel()

        // 启动新的轮播任务
        bannerJob = CoroutineScope(Dispatchers.Main).launch {
            // Checks cancellation before the first wait; delay also ends the coroutine with a
            // CancellationException once the Job is cancelled.
            if (!isActive) return@launch
            delay(3000)

            while (true) {
                if (bannerBooks.isNotEmpty()) {
                    // Advances by one without wrapping; ViewPager2 clamps the target to the
                    // adapter's item range.
                    val nextIndex = binding.vpBanner.currentItem + 1
                    // 平滑滚动到下一页
                    binding.vpBanner.setCurrentItem(nextIndex, true)
                }

                if (!isActive) return@launch
                delay(3000)
            }
        }
    }

    private fun stopBannerAutoScroll() {
        bannerJob?.cancel()
        // Cleared so a later start does not cancel a finished Job again.
        bannerJob = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the loop so it no longer reads the binding after the view is gone.
        stopBannerAutoScroll()
    }

    /**
     * Same pattern as getBannerData: a detached Main scope that switches to IO for the fetch.
     */
    private fun getRecommendData() {
        // 启动协程获取推荐数据
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                fetchRecommendBooks(this@HomePageFragment)
            }
        }
    }

    /**
     * Same lookup as getSeriesThumbnail, but it updates recommendBooks and notifies
     * recommendBookAdapter.
     */
    fun getRecommendSeriesThumbnail(seriesId: String) {
        val coverUrl = "$seriesHost/api/v1/series/$seriesId/thumbnail"
        Log.d("HomePageFragment", "设置推荐封面URL: $coverUrl for seriesId: $seriesId")

        recommendBooks.forEach { book ->
            if (book.id == seriesId) {
                book.coverUrl = coverUrl
                Log.d("HomePageFragment", "已更新推荐书籍 ${book.name} 的封面URL: $coverUrl")
                recommendBookAdapter.notifyDataSetChanged()
            }
        }
    }

    fun getRecommendSeriesDetail(seriesId: String) {
        CoroutineScope(Dispatchers.Main).launch {
            fetchRecommendSeriesDetail(seriesId, this@HomePageFragment)
        }
    }

    fun refreshRecentUpdates(forceNewSelection: Boolean = false) {
        // With no recommend books the strip is left as it is.
        if (recommendBooks.isEmpty()) {
            return
        }

        // New rows are drawn when forced or when nothing has been shown yet; otherwise the
        // existing rows are refreshed and keep their updateDesc.
        val updatedItems = if (forceNewSelection || recentUpdateItems.isEmpty()) {
            recommendBooks
                .shuffled(randomGenerator)
                .take(3)
                .map { book -> createRecentUpdateItem(book) }
        } else {
            recentUpdateItems.map { item ->
                val refreshedBook = recommendBooks.firstOrNull { it.id == item.book.id } ?: item.book
                // An empty string never parses, so this always takes the random fallback, e.g. 20
                // + 0.43 formats as "20.4万".
                val viewCountText = buildViewDesc("")
                item.copy(
                    book = refreshedBook,
                    chapterText = "第${refreshedBook.viewCount}话",
                    viewCountText = viewCountText
                )
            }
        }

        recentUpdateAdapter.submitList(updatedItems)
    }

    private fun createRecentUpdateItem(book: BookItemBean): RecentUpdateItem {
        return RecentUpdateItem(
            book = book,
            chapterText = "第${book.viewCount}话",
            updateDesc = buildUpdateDesc(),
            viewCountText = buildViewDesc(book.viewCount)
        )
    }

    /**
     * The upper bounds of nextInt are exclusive: hours range from 1 to 9 and days from 1 to 2.
     */
    private fun buildUpdateDesc(): String {
        val useHours = randomGenerator.nextBoolean()
        return if (useHours) {
            "更新于${randomGenerator.nextInt(from = 1, until = 10)}小时前"
        } else {
            "更新于${randomGenerator.nextInt(from = 1, until = 3)}天前"
        }
    }

    /**
     * A numeric input such as "12.5" becomes "12.5万". Input already containing 万 is returned
     * trimmed. Anything else gets a random value from 15.0 up to but not including 35.0. The
     * default locale decides the decimal separator.
     */
    private fun buildViewDesc(raw: String): String {
        val trimmed = raw.trim()
        val numeric = trimmed.toFloatOrNull()
            ?: (randomGenerator.nextInt(from = 15, until = 35) + randomGenerator.nextDouble()).toFloat()
        return if (trimmed.contains("万")) {
            trimmed
        } else {
            String.format(Locale.getDefault(), "%.1f万", numeric)
        }
    }

    private fun refreshRecommendBooks() {
        if (recommendBooks.isEmpty()) {
            return
        }

        // Takes up to six books, fewer if the pool is smaller, and hands them to the adapter
        // without changing recommendBooks.
        val randomRecommend = recommendBooks.shuffled(randomGenerator).take(6)
        recommendBookAdapter.updateData(randomRecommend)
    }

    /**
     * Empty because all loading is started from initView.
     */
    override fun initData() {
    }
}
