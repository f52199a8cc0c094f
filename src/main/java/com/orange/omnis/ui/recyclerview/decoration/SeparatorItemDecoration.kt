/*
 * Reserves a gap above every item except the one at adapter position 0, and paints the separator
 * drawable into the gap under each laid-out child except the last, inset by the horizontal margin
 * on both sides. Both methods use the drawable's intrinsic height, so the gap reserved and the
 * strip drawn are the same size.
 */
package com.orange.omnis.ui.recyclerview.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * [RecyclerView.ItemDecoration] that draws a separator drawable between items
 *
 * @param separator Drawable to be drawn between items
 * @param separatorHorizontalMargin The horizontal margin of the separator on each side
 */
class SeparatorItemDecoration(
    private val separator: Drawable,
    private val separatorHorizontalMargin: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.getChildAdapterPosition(view) != 0 && parent.getChildAdapterPosition(view) < state.itemCount) {
            outRect.top = separator.intrinsicHeight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight

        // Only the laid-out children are walked, not every adapter item, and the last one is
        // skipped: with 3 visible children, separators go under children 0 and 1.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)

            val layoutParams = child.layoutParams as RecyclerView.LayoutParams
            // The strip starts below the child's bottom margin, inside the top gap reserved for
            // the next item.
            val dividerTop = child.bottom + layoutParams.bottomMargin
            val dividerBottom = dividerTop + separator.intrinsicHeight

            separator.setBounds(dividerLeft + separatorHorizontalMargin, dividerTop, dividerRight - separatorHorizontalMargin, dividerBottom)
            separator.draw(canvas)
        }
    }
}
