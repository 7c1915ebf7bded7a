package com.albevex.pica.mine

import com.albevex.pica.R
import com.albevex.pica.comic.RecommendBookAdapter
import com.albevex.pica.comic.bean.BookItemBean

/** The favorites list: the caller's list, each book shown as in the category lists. */
class FavoriteListAdapter(books: List<BookItemBean>, onClick: (BookItemBean) -> Unit) :
    RecommendBookAdapter(books, R.layout.item_class_one, onClick)
