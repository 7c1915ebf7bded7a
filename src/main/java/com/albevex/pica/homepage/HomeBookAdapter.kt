/*
 * Binds books to rows with a cover, a title and a chapter status, optionally forces a fixed width,
 * and passes taps to an optional callback. The list is a read-only reference: updateData swaps it
 * and redraws everything, while addData builds a concatenated list and announces only the appended
 * range. The width override runs once per holder, in onCreateViewHolder.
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
import com.albevex.pica.comic.utils.DisplayUtils
import com.albevex.pica.comic.utils.ImageLoadUtil

/**
 * 首页推荐书籍列表适配器
 */
class HomeBookAdapter(
    private var bookList: List<BookItemBean>,
    // 点击事件回调
    private val onItemClickListener: ((BookItemBean) -> Unit)? = null,
    private val itemWidth: Float? = null
) : RecyclerView.Adapter<HomeBookAdapter.RecommendBookViewHolder>() {

    // 刷新数据
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newBookList: List<BookItemBean>) {
        this.bookList = newBookList
        notifyDataSetChanged() // 刷新整个列表
    }

    // 追加加载更多数据
    fun addData(newBooks: List<BookItemBean>) {
        // For example, with 20 rows shown and 10 new books, startPos is 20 and positions 20 to 29
        // are inserted. The plus operator builds a new list, so the caller's list is not changed.
        val startPos = bookList.size
        bookList = bookList + newBooks
        notifyItemRangeInserted(startPos, newBooks.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendBookViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_class, parent, false)

        if (itemWidth != null) {
            val context = parent.context
            // itemWidth is in dp, and toInt truncates the converted pixel value.
            val widthInPx = DisplayUtils.dp2px(context, itemWidth).toInt()
            // Only the width is forced. Missing LayoutParams are replaced by wrap-content params
            // before the width is set.
            view.layoutParams = (view.layoutParams ?: ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, // 自动适应文字宽度
                ViewGroup.LayoutParams.WRAP_CONTENT )).apply {
                // 设置固定宽度
                width = widthInPx
            }
        }
        return RecommendBookViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecommendBookViewHolder, position: Int) {
        val book = bookList[position]
        holder.bind(book)
        // 为 itemView 绑定点击事件
        holder.itemView.setOnClickListener {
            // With no callback, a tap does nothing, but the row still gets a listener.
            onItemClickListener?.invoke(book)
        }
    }

    override fun getItemCount(): Int = bookList.size

    class RecommendBookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivBookCover: ImageView = itemView.findViewById(R.id.iv_book_cover)
        private val tvBookTitle: TextView = itemView.findViewById(R.id.tv_book_title)
        private val tvViewCount: TextView = itemView.findViewById(R.id.tv_view_count)

        @SuppressLint("DefaultLocale")
        fun bind(book: BookItemBean) {
            // ifEmpty falls back to title only when name is empty, unlike the featured card's
            // ifBlank, so a name of only spaces is shown as it is.
            tvBookTitle.text = book.name.ifEmpty { book.title }
            // A non-empty viewCount is shown as the chapter number reached. Otherwise a fixed
            // label says the series is still updating.
            tvViewCount.text = if (book.viewCount.isNotEmpty()) "更新至第${book.viewCount}话" else "连载更新中"

            if (book.coverUrl.isNotEmpty()) {
                ImageLoadUtil.showImgWithDefault(ivBookCover, book.coverUrl)
            } else {
                ivBookCover.setImageResource(R.mipmap.ic_app)
            }
        }

        // 辅助方法：生成模拟评分
        private fun generateScore(): Double {
            return (96..100).random() / 10.0
        }

        // 辅助方法：生成模拟喜欢数
        @SuppressLint("DefaultLocale")
        private fun generateFavoriteCount(): String {
            val count = (60000..150000).random()
            return if (count >= 10000) "%.1f万".format(count / 10000f) else count.toString()
        }
    }
}
