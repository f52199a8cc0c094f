package com.orange.omnis.ui.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * [RecyclerView.ItemDecoration] that provide the same right margin to all RecyclerView items and
 * custom starting and ending margins
 *
 *@param limitPaddingSpaceWidth The left for FirstItemPosition / right for LastItemPosition margin size (px)
 *@param horizontalSpaceWidth The right margin size between each item (px)
 */
class HorizontalSpaceItemDecoration(private val limitPaddingSpaceWidth: Int, private val horizontalSpaceWidth: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Every item gets the gap on its right; the first item also gets the edge padding on its
        // left, and the last swaps its right gap for the edge padding.
        outRect.right = horizontalSpaceWidth
        val lastIndex = parent.adapter?.itemCount
        when(parent.getChildAdapterPosition(view)) {
            0 -> outRect.left = limitPaddingSpaceWidth
            // With a null adapter this branch never matches, and with a single item only the 0
            // branch applies, so that item keeps horizontalSpaceWidth on its right.
            lastIndex?.minus(1) -> outRect.right = limitPaddingSpaceWidth
        }
    }
}
