/*
 * Sets spacing around RecyclerView items by writing into the offsets rect. In linear mode each
 * item is spaced on the three sides other than the given part, and only position 0 also gets
 * spacing on that part. In grid mode it assumes two columns and splits them by the parity of the
 * adapter position.
 */
package com.orange.omnis.feature.data_sharing_ui.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class MarginItemDecoration(
    private val space: Int,
    private val part: Part,
    private val manager: LayoutManager
) : RecyclerView.ItemDecoration() {

    /**
     * In linear mode this is the side spaced only for position 0; the grid branch ignores it.
     */
    enum class Part { TOP, BOTTOM, LEFT, RIGHT }

    enum class LayoutManager { LINEAR, GRID }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        when (manager) {
            MarginItemDecoration.LayoutManager.LINEAR -> {
                // The first item also gets the margin on the given side
                if (parent.getChildAdapterPosition(view) == 0) {
                    when (part) {
                        Part.TOP -> outRect.top = space
                        Part.BOTTOM -> outRect.bottom = space
                        Part.LEFT -> outRect.left = space
                        Part.RIGHT -> outRect.right = space
                    }
                }
                // Example with space 16 and part TOP: every item gets 16 on its left, right and
                // bottom, and position 0 also gets 16 on top, so neighbours end up 16 apart rather
                // than 32.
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
                }
            }
            MarginItemDecoration.LayoutManager.GRID -> {
                // Two columns: the first row gets a top margin, inner edges get half the space
                if (parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1) {
                    outRect.top = space
                }
                // Even positions form the left column, with full space on the outer left and half
                // on the inner right; odd positions mirror this, so the columns meet with space/2
                // + space/2 between them, e.g. 8 + 8 for space 16.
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
