/*
 * Supplies the pages of an endless cover banner. Each page is a full-size, center-cropped
 * ImageView built in code that shows one book's cover or the app icon, and a tap hands both the
 * view and its book to the caller.
 */
package com.albevex.pica.comic

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.albevex.pica.R
import com.albevex.pica.comic.bean.BookItemBean
import com.albevex.pica.comic.utils.ImageLoadUtil

/**
 * Looping banner: while there are books the count runs on past the list, and position % size picks the book.
 */
class BannerViewPagerAdapter(
    private val books: List<BookItemBean>,
    private val onClick: (ImageView, BookItemBean) -> Unit
) : RecyclerView.Adapter<BannerViewPagerAdapter.BannerViewHolder>() {

    class BannerViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return BannerViewHolder(imageView)
    }

    /**
     * Returning zero for an empty list keeps onBindViewHolder, and its division by books.size,
     * from ever running.
     */
    override fun getItemCount(): Int = if (books.isEmpty()) 0 else Int.MAX_VALUE

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // With three books, position 7 binds 7 % 3 = 1, the second book.
        val book = books[position % books.size]
        if (book.coverUrl.isNotEmpty()) {
            ImageLoadUtil.showImgWithDefault(holder.imageView, book.coverUrl)
        } else {
            holder.imageView.setImageResource(R.mipmap.ic_app)
        }
        // The listener is reset on every bind, so a recycled page reports the book it now shows.
        holder.imageView.setOnClickListener { onClick(holder.imageView, book) }
    }
}
