/*
 * RecyclerView adapter that shows BookItemBean cards from the item_class_one layout. Its list is
 * either replaced through updateData or extended through addData, and getItemCount and
 * onBindViewHolder read whichever list is current. When an item width in dp is given, every
 * created row gets that pixel width. A tap passes the bound book to the optional callback.
 */
package com.albevex.pica.find

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.albevex.pica.R
import com.albevex.pica.comic.bean.BookItemBean
import com.albevex.pica.comic.utils.DisplayUtils
import com.albevex.pica.comic.utils.ImageLoadUtil

/** 书籍列表适配器 */
class ClassBookAdapter(
        private var bookList: List<BookItemBean>,
        private val onItemClickListener: ((BookItemBean) -> Unit)? = null,
        private val itemWidth: Float? = null // dp单位
) : RecyclerView.Adapter<ClassBookAdapter.RecommendBookViewHolder>() {

    /**
     * Replacing the whole list needs a full refresh because old and new positions are not related.
     */
    fun updateData(newBookList: List<BookItemBean>) {
        this.bookList = newBookList
        notifyDataSetChanged()
    }

    fun addData(newBooks: List<BookItemBean>) {
        // The old size is where the new items begin: 20 existing plus 10 new are announced as 10
        // inserted from position 20. `+` builds a new list, so the caller's lists are not changed.
        val startPosition = bookList.size
        bookList = bookList + newBooks
        notifyItemRangeInserted(startPosition, newBooks.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendBookViewHolder {
        val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_class_one, parent, false)

        // 如果设置了固定宽度，应用到根布局
        if (itemWidth != null) {
            // Only the width is fixed, e.g. 110 dp at density 3 becomes 330 px, with toInt
            // truncating. The height stays as inflated, and wrap-content params are made only if
            // the view has none.
            val widthInPx = DisplayUtils.dp2px(parent.context, itemWidth).toInt()
            val layoutParams = view.layoutParams ?: ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.width = widthInPx
            view.layoutParams = layoutParams
        }

        return RecommendBookViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecommendBookViewHolder, position: Int) {
        val book = bookList[position]
        holder.bind(book)
        // The listener is set on every bind so it captures the book now at this position, not one
        // from an earlier use of the recycled view. A null callback makes the tap do nothing.
        holder.itemView.setOnClickListener { onItemClickListener?.invoke(book) }
    }

    override fun getItemCount(): Int = bookList.size

    class RecommendBookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivBookCover: ImageView = itemView.findViewById(R.id.iv_book_cover)
        private val tvBookTitle: TextView = itemView.findViewById(R.id.tv_book_title)
        private val tvViewCount: TextView = itemView.findViewById(R.id.tv_view_count)

        /**
         * An empty name falls back to the title field. An empty viewCount shows a fixed
         * ongoing-series text. An empty cover URL sets the app icon, which also replaces any cover
         * left from the view's previous book.
         */
        fun bind(book: BookItemBean) {
            // 书名
            tvBookTitle.text = book.name.ifEmpty { book.title }
            // 浏览量（或说明）
            tvViewCount.text =
                    if (book.viewCount.isNotEmpty()) "更新至第${book.viewCount}话" else "连载更新中"
            // 加载封面图片
            if (book.coverUrl.isNotEmpty()) {
                ImageLoadUtil.showImgWithDefault(ivBookCover, book.coverUrl)
            } else {
                ivBookCover.setImageResource(R.mipmap.ic_app)
            }
        }

        /** 生成随机评分 9.6-10.0 */
        private fun generateScore(): Double {
            return (96..100).random() / 10.0
        }

        /** 生成随机收藏量 */
        private fun generateFavoriteCount(): String {
            val count = (60000..150000).random()
            return if (count >= 10000) {
                String.format("%.1f万", count / 10000f)
            } else {
                count.toString()
            }
        }
    }
}
