/*
 * Adds spacing around RecyclerView items, for either a two-column grid or a single linear list.
 * RecyclerView calls getItemOffsets for each child and pads the child by the sides written into
 * outRect. In grid mode only the adapter position decides the padding, and part is ignored. In
 * linear mode, part names the one side that is padded on the first item only, while the other
 * three sides are padded on every item.
 */
package com.orange.omnis.feature.extra_consumption_ui.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class MarginItemDecoration(
    private val space: Int,
    private val part: Part,
    private val manager: LayoutManager,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        when (manager) {
            LayoutManager.GRID -> {
                // Only the first row of the grid, positions 0 and 1, gets top space; every later
                // row relies on the bottom space of the row above it.
                if (parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1) {
                    outRect.top = space
                }

                // Two columns: even positions sit on the left, odd positions on the right
                if ((parent.getChildAdapterPosition(view) % 2) == 0) {
                    // Giving the inner edge only half the space makes two neighbouring cells add
                    // up to one full gap: with space 16, a left cell has right 8 and its right
                    // neighbour has left 8, which matches the 16 on the outer edges.
                    outRect.right = space / 2
                    outRect.bottom = space
                    outRect.left = space
                } else {
                    outRect.right = space
                    outRect.bottom = space
                    outRect.left = space / 2
                }
            }

            LayoutManager.LINEAR -> {
                // The part side is filled in for position 0 alone, so the list has a leading edge
                // of space before its first item.
                if (parent.getChildAdapterPosition(view) == 0) {
                    when (part) {
                        Part.TOP -> outRect.top = space

                        Part.BOTTOM -> outRect.bottom = space

                        Part.LEFT -> outRect.left = space

                        Part.RIGHT -> outRect.right = space
                    }
                }

                // Every item, the first included, gets the three sides other than part; with part
                // TOP and space 16, each item has bottom 16, so items are 16 apart and the first
                // one also has top 16.
                when (part) {
                    Part.TOP -> {
                        outRect.right = space
                        outRect.bottom = space
                        outRect.left = space
                    }

                    Part.BOTTOM -> {
                        outRect.top = space
                        outRect.right = space
                        outRect.left = space
                    }

                    Part.LEFT -> {
                        outRect.top = space
                        outRect.right = space
                        outRect.bottom = space
                    }

                    Part.RIGHT -> {
                        outRect.top = space
                        outRect.bottom = space
                        outRect.left = space
                    }
                }
            }
        }
    }

    enum class Part {
        TOP,
        BOTTOM,
        LEFT,
        RIGHT,
    }

    enum class LayoutManager {
        LINEAR,
        GRID,
    }
}
