/*
 * Adapter that inflates itemLayout once per view holder, lets
 * HomeBookAdapter.RecommendBookViewHolder fill it from a book, and reports taps with that book.
 * The class is open, and the item layout can be replaced.
 */
package com.albevex.pica.comic

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.albevex.pica.R
import com.albevex.pica.comic.bean.BookItemBean
import com.albevex.pica.homepage.HomeBookAdapter

/**
 * The home page's recommendation grid, one [itemLayout] a book. updateData replaces the adapter's own reference,
 * so the caller's pool stays whole.
 */
open class RecommendBookAdapter(
    private var books: List<BookItemBean>,
    @LayoutRes private val itemLayout: Int = R.layout.item_recommendation,
    private val onClick: (BookItemBean) -> Unit
) : RecyclerView.Adapter<HomeBookAdapter.RecommendBookViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newBooks: List<BookItemBean>) {
        // The caller's list is kept by reference, not copied, so later changes to it appear on the
        // next bind.
        books = newBooks
        // No diff is computed, so every visible item rebinds.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = HomeBookAdapter.RecommendBookViewHolder(
        LayoutInflater.from(parent.context).inflate(itemLayout, parent, false)
    )

    override fun getItemCount(): Int = books.size

    override fun onBindViewHolder(holder: HomeBookAdapter.RecommendBookViewHolder, position: Int) {
        val book = books[position]
        holder.bind(book)
        holder.itemView.setOnClickListener { onClick(book) }
    }
}
