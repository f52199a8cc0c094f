/*
 * Adds spacing around RecyclerView items. The layout kind comes from the constructor rather than
 * from the RecyclerView's own layout manager. In LINEAR mode every item gets space on the three
 * edges other than part, and the first item also gets space on part itself. In GRID mode two
 * columns are assumed from position parity, and part is ignored.
 */
package com.orange.omnis.feature.loyalty_program.ui.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class MarginItemDecoration(
    private val space: Int,
    private val part: Part,
    private val manager: LayoutManager
) : RecyclerView.ItemDecoration() {

    enum class Part { TOP, BOTTOM, LEFT, RIGHT }
    enum class LayoutManager { LINEAR, GRID }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        when (manager) {
            LayoutManager.LINEAR -> {
                // Only the item for which parent.getChildAdapterPosition(view) is 0 gets a margin on the chosen side.
                if (parent.getChildAdapterPosition(view) == 0) {
                    when (part) {
                        Part.TOP -> outRect.top = space
                        Part.BOTTOM -> outRect.bottom = space
                        Part.LEFT -> outRect.left = space
                        Part.RIGHT -> outRect.right = space
                        else -> {}
                    }
                }

                // With part TOP and space 16, item 0 gets 16 on all four sides, while later items
                // get 0 on top. Each gap between rows is therefore just the 16 below the previous
                // item.
                when (part) {
                    Part.TOP -> {
                        outRect.right = space
                        outRect.left = space
                        outRect.bottom = space
                    }
                    Part.BOTTOM -> {
                        outRect.right = space
                        outRect.top = space
                        outRect.left = space
                    }
                    Part.LEFT -> {
                        outRect.right = space
                        outRect.top = space
                        outRect.bottom = space
                    }
                    Part.RIGHT -> {
                        outRect.left = space
                        outRect.top = space
                        outRect.bottom = space
                    }
                    else -> {}
                }
            }
            LayoutManager.GRID -> {
                // Two columns: the first row gets a top margin, and the inner edges share half the space
                if (parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1) {
                    outRect.top = space
                }
                // Even positions form the left column and odd positions the right; the inner edges
                // get space / 2 each. With space 15, integer division gives 7 + 7, so the gap
                // between columns is 14. A NO_POSITION of -1 gives -1 % 2 == -1, so it takes the
                // right-column branch.
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.right = space / 2
                    outRect.bottom = space
                    outRect.left = space
                } else {
                    outRect.right = space
                    outRect.bottom = space
                    outRect.left = space / 2
                }
            }
        }
    }
}
