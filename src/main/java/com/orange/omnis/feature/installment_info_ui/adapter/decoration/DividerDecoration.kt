/*
 * Adds the inherited divider offset plus extra spacing below every row except the last.
 */
package com.orange.omnis.feature.installment_info_ui.adapter.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * Divider between rows, followed by [spacing] pixels before the next row; none after the last row.
 */
class DividerDecoration(context: Context, orientation: Int, private val spacing: Float) :
    DividerItemDecoration(context, orientation) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // An unattached view or the last row gets no offset; with no adapter the bound is -1, so
        // every row is left empty.
        if (position == RecyclerView.NO_POSITION || position >= (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.setEmpty()
        } else {
            super.getItemOffsets(outRect, view, parent, state)
            // Spacing is truncated to whole pixels, so 12.7 adds 12.
            outRect.bottom += spacing.toInt()
        }
    }
}
