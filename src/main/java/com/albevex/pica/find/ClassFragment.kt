/*
 * Shows the user's saved favorite books, read as a JSON list from the "fav_list" key of the
 * "fav_books" preferences. initView builds a FavoriteListAdapter over the fragment's own mutable
 * list and loads once. onResume loads again, so favorites changed elsewhere appear on return. An
 * empty result hides the list and shows an empty layout whose button asks MainActivity to switch
 * to find page 0.
 */
package com.albevex.pica.find

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.albevex.pica.R
import com.albevex.pica.base.EngineFragment
import com.albevex.pica.comic.ComicDetailActivity
import com.albevex.pica.comic.bean.BookItemBean
import com.albevex.pica.databinding.FragmentClassBinding
import com.albevex.pica.mine.FavoriteListAdapter
import com.albevex.pica.splash.MainActivity

class ClassFragment : EngineFragment<FragmentClassBinding>(R.layout.fragment_class) {
    private val favoriteBooks = mutableListOf<BookItemBean>()
    /**
     * Set in initView; loadFavorites calls it, and an unset value there is caught by its exception
     * handler.
     */
    private lateinit var adapter: FavoriteListAdapter

    override fun initData() { }

    override fun initView() {
        binding.rvFavorites.layoutManager = LinearLayoutManager(requireContext())
        // The adapter keeps this same list instance, so loadFavorites refills it in place and then
        // notifies instead of creating a new adapter.
        adapter = FavoriteListAdapter(favoriteBooks) { book ->
            ComicDetailActivity.start(requireContext(), book)
        }
        binding.rvFavorites.adapter = adapter
        loadFavorites()
    }

    private fun loadFavorites() {
        try {
            val prefs = requireContext().getSharedPreferences("fav_books", Context.MODE_PRIVATE)
            val json = prefs.getString("fav_list", null)
            // A missing key gives an empty list. The TypeToken carries the List<BookItemBean>
            // element type that Gson cannot get from a plain List class.
            val list: List<BookItemBean> = if (json != null) {
                val type =
                        object : TypeToken<List<BookItemBean>>() {}.type
                GsonUtils.fromJson(json, type)
            } else emptyList()

            favoriteBooks.clear()
            favoriteBooks.addAll(list)
            adapter.notifyDataSetChanged()

            if (favoriteBooks.isEmpty()) {
                binding.emptyLayout.visibility = View.VISIBLE
                binding.rvFavorites.visibility = View.GONE
                // The click listener is set again on each empty load; setting it again just
                // replaces the earlier one.
                binding.btnDiscover.setOnClickListener {
                    // 跳转到发现页
                    try {
                        (activity as? MainActivity)?.switchToFindPage(0)
                    } catch (_: Exception) {}
                }
            } else {
                binding.emptyLayout.visibility = View.GONE
                binding.rvFavorites.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            // Any failure, such as malformed JSON, is only printed, so the list and visibility
            // stay as they were before this load.
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        loadFavorites()
    }
}
