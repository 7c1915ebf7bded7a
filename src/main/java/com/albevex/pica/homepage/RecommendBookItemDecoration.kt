/*
 * Adds a 4dp inset on all four sides of every cell, converted to whole pixels once at
 * construction, so neighbouring cells sit 8dp apart and edge cells 4dp in.
 */
package com.albevex.pica.homepage

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.albevex.pica.comic.utils.DisplayUtils

/** Even spacing around each cell of the recommendation grid. */
class RecommendBookItemDecoration(recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {

    private val space = DisplayUtils.dp2px(recyclerView.context, 4f).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space, space, space, space)
    }
}
