/*
 * Detail screen for a single book passed in as JSON. initView styles the status bar and wires the
 * back and favorite buttons. initData decodes the book, fills the name, chapter text and cover,
 * and labels the favorite button. Each toggle reads the stored list afresh, edits it, writes it
 * back and relabels the button from the edited list.
 */
package com.albevex.pica.comic

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.albevex.pica.R
import com.albevex.pica.base.EngineActivity
import com.albevex.pica.base.throttleClick
import com.albevex.pica.comic.bean.BookItemBean
import com.albevex.pica.comic.utils.ImageLoadUtil
import com.albevex.pica.databinding.ActivityComicDetailBinding
import com.blankj.utilcode.util.GsonUtils
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.google.gson.reflect.TypeToken

/**
 * Shows one book and adds it to or removes it from the favorites: the JSON list under "fav_list" in the
 * "fav_books" preferences, which the favorites page reads.
 */
class ComicDetailActivity : EngineActivity<ActivityComicDetailBinding>(R.layout.activity_comic_detail) {
    companion object {
        @JvmStatic
        fun start(context: Context, book: BookItemBean) {
            // start is the way in, because initData expects this JSON under the "book" extra.
            val starter = Intent(context, ComicDetailActivity::class.java).putExtra("book", GsonUtils.toJson(book))
            context.startActivity(starter)
        }
    }

    private lateinit var book: BookItemBean

    private val prefs get() = getSharedPreferences("fav_books", MODE_PRIVATE)

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, R.color.bg_main))
        darkMode(false)
        binding.tvBack.throttleClick { finish() }
        binding.btnFavorite.setOnClickListener { toggleFavorite() }
    }

    override fun initData() {
        book = GsonUtils.fromJson(intent.getStringExtra("book"), BookItemBean::class.java)
        // An empty name falls back to title.
        binding.tvName.text = book.name.ifEmpty { book.title }
        binding.tvChapterCount.text = if (book.viewCount.isNotEmpty()) "共${book.viewCount}话" else "连载更新中"
        if (book.coverUrl.isNotEmpty()) {
            ImageLoadUtil.showImgWithDefault(binding.ivCover, book.coverUrl)
        } else {
            binding.ivCover.setImageResource(R.mipmap.ic_app)
        }
        showFavoriteState()
    }

    /** The stored favorites; none when nothing or something unreadable is stored. */
    private fun favorites(): MutableList<BookItemBean> {
        // A missing key returns an empty list without parsing.
        val json = prefs.getString("fav_list", null) ?: return mutableListOf()
        // runCatching and the elvis together turn both malformed JSON and a null result into an
        // empty list.
        return runCatching {
            GsonUtils.fromJson<MutableList<BookItemBean>>(json, object : TypeToken<MutableList<BookItemBean>>() {}.type)
        }.getOrNull() ?: mutableListOf()
    }

    private fun toggleFavorite() {
        val list = favorites()
        // removeAll drops every entry with this id and returns true if any matched; the book is
        // appended only when none matched, so the id is the sole match key.
        if (!list.removeAll { it.id == book.id }) list.add(book)
        prefs.edit().putString("fav_list", GsonUtils.toJson(list)).apply()
        // Relabels from the list just written instead of reading preferences again.
        showFavoriteState(list)
    }

    private fun showFavoriteState(list: List<BookItemBean> = favorites()) {
        binding.btnFavorite.text = if (list.any { it.id == book.id }) "取消收藏" else "加入收藏"
    }
}
