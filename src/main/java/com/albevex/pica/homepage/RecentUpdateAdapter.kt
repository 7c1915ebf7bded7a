/*
 * Shows recent-update rows, each pairing a book with ready-made chapter, update and view-count
 * texts and opening that book through the click callback. Holders look their views up once and
 * bind refills them. submitList swaps the whole content and redraws every row.
 */
package com.albevex.pica.homepage

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albevex.pica.R
import com.albevex.pica.comic.bean.BookItemBean
import com.albevex.pica.comic.utils.ImageLoadUtil

/**
 * The texts are shown exactly as given, so any formatting happens before the item is built.
 */
data class RecentUpdateItem(
    val book: BookItemBean,
    val chapterText: String,
    val updateDesc: String,
    val viewCountText: String
)

/**
 * Keeps the caller's list: submitList clears and refills it, so the caller's list follows what is shown.
 */
class RecentUpdateAdapter(
    private val items: MutableList<RecentUpdateItem>,
    private val onClick: (BookItemBean) -> Unit
) : RecyclerView.Adapter<RecentUpdateAdapter.RecentUpdateViewHolder>() {

    class RecentUpdateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivCover: ImageView = itemView.findViewById(R.id.iv_cover)
        private val tvName: TextView = itemView.findViewById(R.id.tv_name)
        private val tvChapter: TextView = itemView.findViewById(R.id.tv_chapter)
        private val tvUpdate: TextView = itemView.findViewById(R.id.tv_update)
        private val tvViewCount: TextView = itemView.findViewById(R.id.tv_view_count)

        fun bind(item: RecentUpdateItem) {
            // A book with an empty name shows its title instead.
            tvName.text = item.book.name.ifEmpty { item.book.title }
            tvChapter.text = item.chapterText
            tvUpdate.text = item.updateDesc
            tvViewCount.text = item.viewCountText
            if (item.book.coverUrl.isNotEmpty()) {
                ImageLoadUtil.showImgWithDefault(ivCover, item.book.coverUrl)
            } else {
                // Setting the icon also replaces any cover that a recycled holder showed for an
                // earlier book.
                ivCover.setImageResource(R.mipmap.ic_app)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(newItems: List<RecentUpdateItem>) {
        // newItems must not be this same list, because clearing would empty it before it is
        // copied.
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RecentUpdateViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_recent_update, parent, false)
    )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecentUpdateViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        // The listener is set on every bind, so a recycled row opens the book now at its position,
        // not the one it showed before.
        holder.itemView.setOnClickListener { onClick(item.book) }
    }
}
