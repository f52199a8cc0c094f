/*
 * Draws a divider drawable below chosen rows of a RecyclerView whose adapter is a ListAdapter,
 * painting after the children so it sits on top of them. For each visible child it finds the
 * adapter position, looks up the item in the adapter's current list and asks the caller's
 * predicate whether that item gets a divider. The last row is left out unless drawAfterLast is
 * set.
 */
package com.orange.omnis.feature.my_document_ui.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class DocumentDividerDecoration<T>(
    context: Context,
    resId: Int,
    private val drawAfterLast: Boolean = false,
    private val shouldDraw: (T) -> Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Resolved once with the context's theme; if it comes back null, onDrawOver draws nothing at
     * all.
     */
    private val divider: Drawable? = ResourcesCompat.getDrawable(context.resources, resId, context.theme)

    @Suppress("UNCHECKED_CAST")
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val safeDivider = divider ?: return
        // Items are read from currentList, so with any other adapter type the decoration does
        // nothing.
        val adapter = parent.adapter as? ListAdapter<*, *> ?: return
        val itemCount = adapter.itemCount
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(child)
            // Children being animated out or not yet bound report NO_POSITION and get no divider.
            if (pos == RecyclerView.NO_POSITION) continue

            // Skip the last item if drawAfterLast is false
            if (!drawAfterLast && pos == itemCount - 1) continue

            // Get the item from the adapter's current list
            val item = adapter.currentList.getOrNull(pos) as T

            // Check if a divider should be drawn
            if (shouldDraw(item)) {
                // The divider spans the parent's width inside its left and right padding.
                val left = parent.paddingLeft
                val right = parent.width - parent.paddingRight
                val params = child.layoutParams as RecyclerView.LayoutParams
                // It starts just under the child's bottom margin and is as tall as the drawable;
                // e.g. child bottom 200, margin 8, intrinsic height 1 gives top 208, bottom 209.
                val top = child.bottom + params.bottomMargin
                val bottom = top + safeDivider.intrinsicHeight
                safeDivider.setBounds(left, top, right, bottom)
                safeDivider.draw(c)
            }
        }
    }
}
