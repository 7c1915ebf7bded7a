/*
 * Builds a three-column grid over the books list. Once the view exists, it maps the index argument
 * to a genre, fetches that genre's series on an IO thread and refills books in place before
 * redrawing. Subclasses change only the adapter, through createAdapter, and that adapter must read
 * this same books list because the load writes only there.
 */
package com.albevex.pica.homepage

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albevex.pica.comic.ComicDetailActivity
import com.albevex.pica.comic.bean.BookItemBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One category tab of the home page: the series of its genre from the series server (tab 0: all of them).
 */
open class BaseHomeFragment : Fragment() {
    companion object {
        /** Genres in tab order; tab 0 (全部) asks for no genre. */
        val GENRES = listOf(null, "言情", "热血", "古风", "搞笑", "校园")

        fun newInstance(index: Int) = BaseHomeFragment().apply { arguments = Bundle().apply { putInt("index", index) } }
    }

    /**
     * The adapter keeps this instance, so loads clear and refill it rather than replace it.
     */
    val books = mutableListOf<BookItemBean>()

    protected open fun createAdapter(onClick: (BookItemBean) -> Unit): RecyclerView.Adapter<*> =
        HomeBookAdapter(books, onClick)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = createAdapter { book -> ComicDetailActivity.start(requireContext(), book) }
        }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An index outside GENRES gives null, which fetchGenreBooks treats as all series, the same
        // as tab 0.
        val genre = GENRES.getOrNull(requireArguments().getInt("index"))
        CoroutineScope(Dispatchers.Main).launch {
            val list = fetchGenreBooks(genre)
            books.clear()
            books.addAll(list)
            (view as RecyclerView).adapter?.notifyDataSetChanged()
        }
    }
}
