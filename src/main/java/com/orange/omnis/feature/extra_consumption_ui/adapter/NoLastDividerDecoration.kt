/*
 * Draws a divider drawable under every visible RecyclerView child except the adapter's last item.
 * It draws in onDrawOver, so the divider is painted on top of the items and does not take space
 * from them. The drawable is loaded once from resId with the context theme, and it spans the
 * parent's width inside its horizontal padding.
 */
package com.orange.omnis.feature.extra_consumption_ui.adapter

import android.content.Context
import android.graphics.Canvas

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

class NoLastDividerDecoration(
    context: Context,
    resId: Int,
) : RecyclerView.ItemDecoration() {
    private val divider = ResourcesCompat.getDrawable(context.resources, resId, context.theme)

    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // If the resource does not resolve to a drawable, nothing is drawn.
        divider ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // With no adapter, itemCount is 0, so itemCount - 1 is -1 and no child matches the
        // last-item test.
        val itemCount = parent.adapter?.itemCount ?: 0

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Children with no adapter position, such as views being removed, are skipped, and so
            // is the final item, which is why a list ends without a trailing line.
            if (position == RecyclerView.NO_POSITION || position == itemCount - 1) {
                continue
            }

            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts right under the child's bottom margin and is as tall as the
            // drawable's intrinsic height; for example, a child ending at 200 with margin 0 and a
            // 1 px drawable gets the rectangle 200 to 201.
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
    }
}
