/*
 * Paints a centred row of page dots in a strip it reserves below each item, marking the first
 * visible position as active.
 */
package com.orange.omnis.feature.installment_info_ui.adapter.decoration

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws one dot per page under a horizontal pager; the current page's dot takes the active colour.
 */
class CirclePagerIndicatorDecoration(@ColorInt private val inactiveColor: Int, @ColorInt private val activeColor: Int) :
    RecyclerView.ItemDecoration() {

    /**
     * Sizes are dp scaled by the system density, so at density 2 the radius is 6 px, the gap 16 px
     * and the strip 32 px.
     */
    private val density = Resources.getSystem().displayMetrics.density
    private val radius = 3 * density
    private val gap = 8 * density
    private val height = 16 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: return
        // Without a LinearLayoutManager page 0 is active; if nothing is visible the position is
        // NO_POSITION and no dot is active.
        val current = (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        // For three dots at density 2, the width is 2*6*3 + 16*2 = 68 px; startX centres the row,
        // then moves to the first dot's centre.
        val width = 2 * radius * count + gap * (count - 1)
        val startX = (parent.width - width) / 2f + radius
        val y = parent.height - height / 2f
        for (i in 0 until count) {
            paint.color = if (i == current) activeColor else inactiveColor
            c.drawCircle(startX + i * (2 * radius + gap), y, radius, paint)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = height.toInt()
    }
}
