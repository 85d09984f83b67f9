/*
 * RecyclerView calls getItemOffsets for each child and insets it by outRect. The column comes from
 * the adapter position modulo spanCount, so the decoration assumes every item takes one column in
 * a grid of exactly spanCount columns.
 */
package com.cyveto.kotlin.samples.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps between the cells of a grid of spanCount columns, spacing pixels wide. With
 * includeEdge the outer edges get the same gap as the inner ones; without, the grid touches them.
 * Each column's share of the gaps is split so that every cell keeps the same width.
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Items with no adapter position get no offset.
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        if (includeEdge) {
            // spanCount + 1 gaps across the row
            outRect.left = spacing - column * spacing / spanCount
            // Example, spanCount 3, spacing 30: columns 0, 1, 2 get left/right 30/10, 20/20,
            // 10/30, so each cell loses 40 and each inner gap sums to 30.
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            // spanCount - 1 gaps, between the columns only
            outRect.left = column * spacing / spanCount
            // Same example without edges: 0/20, 10/10, 20/0, each cell losing 20.
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) outRect.top = spacing
        }
    }
}
