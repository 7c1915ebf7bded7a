/*
 * Reuses BaseHomeFragment's loading by tab index and its click handling unchanged; only the
 * adapter that renders the shared books list differs.
 */
package com.albevex.pica.find

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.albevex.pica.comic.bean.BookItemBean
import com.albevex.pica.homepage.BaseHomeFragment

/** One category tab of the category screen: the home tab's list, shown with [ClassBookAdapter]. */
class BaseClassFragment : BaseHomeFragment() {
    companion object {
        fun newInstance(index: Int) = BaseClassFragment().apply { arguments = Bundle().apply { putInt("index", index) } }
    }

    /**
     * The adapter gets the same books instance that the inherited load refills.
     */
    override fun createAdapter(onClick: (BookItemBean) -> Unit): RecyclerView.Adapter<*> =
        ClassBookAdapter(books, onClick)
}
