/*
 * For vertical lists, draws the inherited drawable itself below each attached child. Each divider
 * spans between the parent's padding plus margin on both sides.
 */
package com.orange.omnis.feature.temporary_suspension_ui.adapter

import android.content.Context
import android.graphics.Canvas
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * The list divider inset by [margin] on both sides; the last [skipLast] rows get no divider.
 * Only the vertical orientation is inset, a horizontal one draws as DividerItemDecoration does.
 */
class TsDividerDecoration(
    context: Context,
    private val orientation: Int,
    private val margin: Float = 0f,
    private val skipLast: Int = 0
) : DividerItemDecoration(context, orientation) {

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = drawable
        // A horizontal orientation or a missing drawable falls back to the inherited drawing.
        if (orientation != VERTICAL || divider == null) return super.onDraw(c, parent, state)
        // With no adapter, nothing is drawn.
        val count = parent.adapter?.itemCount ?: return
        val left = parent.paddingLeft + margin.toInt()
        val right = parent.width - parent.paddingRight - margin.toInt()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(child)
            // Unattached rows are skipped; with 10 items and skipLast 2, positions 8 and 9 get no
            // divider.
            if (pos == RecyclerView.NO_POSITION || pos >= count - skipLast) continue
            // The top follows the child's bottom margin and translation, so the line moves with
            // animated rows.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin + child.translationY.toInt()
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(c)
        }
    }
}
