package com.orange.omnis.ui.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * [RecyclerView.ItemDecoration] that applies the same extra padding on every side of each grid item
 *
 * @param space The size of the spaces around each grid item
 */
class GridSpaceItemDecoration(
    private val space: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Every side gets the full space, so two neighbouring items end up 2 × space apart, for
        // example 8 px each gives 16 px between them.
        outRect.set(space, space, space, space)
    }
}
