/*
 * Shows books as cover-and-title cards and passes a tapped card's book to onItemClick. The adapter
 * works directly on the caller's mutable list: submitItems empties it, refills it and redraws
 * every row. Each bind sets the holder's views and a fresh click listener for that row's book.
 */
package com.albevex.pica.homepage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.albevex.pica.R
import com.albevex.pica.comic.bean.BookItemBean
import com.albevex.pica.comic.utils.ImageLoadUtil

class FeaturedCardAdapter(
    private val books: MutableList<BookItemBean>,
    private val onItemClick: (BookItemBean) -> Unit
) : RecyclerView.Adapter<FeaturedCardAdapter.FeaturedViewHolder>() {

    class FeaturedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivCover: ImageView = itemView.findViewById(R.id.ivFeatureCover)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvFeatureTitle)

        fun bind(book: BookItemBean) {
            // ifBlank falls back to title when name is empty or only whitespace.
            tvTitle.text = book.name.ifBlank { book.title }
            if (book.coverUrl.isNotEmpty()) {
                ImageLoadUtil.showImgWithDefault(ivCover, book.coverUrl)
            } else {
                // The placeholder is set explicitly so that a recycled holder does not keep the
                // previous book's cover.
                ivCover.setImageResource(R.mipmap.ic_app)
            }
        }
    }

    fun submitItems(newItems: List<BookItemBean>) {
        // Because the list is cleared first, newItems must be a different list object from books,
        // or the adapter ends up empty.
        books.clear()
        books.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_feature_card, parent, false)
        return FeaturedViewHolder(view)
    }

    override fun getItemCount(): Int = books.size

    override fun onBindViewHolder(holder: FeaturedViewHolder, position: Int) {
        val book = books[position]
        holder.bind(book)
        holder.itemView.setOnClickListener { onItemClick(book) }
    }
}
