/*
 * Adds a vertical-space item decoration sized from a dimension resource.
 */
package com.orange.omnis.ui.extension

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.ui.recyclerview.decoration.VerticalSpaceItemDecoration

internal fun RecyclerView.addVerticalSpaceBetweenItems(@DimenRes dimenResId: Int) {
    // getDimensionPixelSize converts the dimension to whole pixels before the decoration gets it.
    addItemDecoration(VerticalSpaceItemDecoration(resources.getDimensionPixelSize(dimenResId)))
}
