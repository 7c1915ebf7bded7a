package com.albevex.pica.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.albevex.pica.R
import com.albevex.pica.comic.bean.BookItemBean
import com.albevex.pica.find.ClassBookAdapter

/** The favorites list: the caller's list, shown as the category lists show their books. */
class FavoriteListAdapter(
    private val books: List<BookItemBean>,
    private val onClick: (BookItemBean) -> Unit
) : RecyclerView.Adapter<ClassBookAdapter.RecommendBookViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ClassBookAdapter.RecommendBookViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_class_one, parent, false)
    )

    override fun getItemCount(): Int = books.size

    override fun onBindViewHolder(holder: ClassBookAdapter.RecommendBookViewHolder, position: Int) {
        val book = books[position]
        holder.bind(book)
        holder.itemView.setOnClickListener { onClick(book) }
    }
}
