/*
 * Square custom view that paints the wheel TextWheel rotates. Every setter stores its value and
 * calls invalidate, so any change redraws the whole wheel. onDraw derives all sizes from the
 * view's width and left padding. Colour strings are parsed at each draw; one that is not a colour
 * gives a light grey sector or black text.
 */
package com.orange.omnis.feature.wheel_of_fortune

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat

/**
 * Draws the wheel: one coloured sector per item, clockwise from the top, each with its prize name
 * along the arc, then the ring image around and the centre image in the middle.
 */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var items: List<WheelItem> = emptyList()
        set(value) { field = value; invalidate() }
    var textSize = 22f
        set(value) { field = value; invalidate() }
    var centerImage = 0
        set(value) { field = value; invalidate() }
    var ringImage = 0
        set(value) { field = value; invalidate() }

    private val sectorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val oval = RectF()

    /**
     * Each item gets an equal share of the circle, so 8 items give 45°. TextWheel aims its landing
     * angle with this value, so both must agree.
     */
    val sweepAngle get() = if (items.isEmpty()) 360f else 360f / items.size

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height copies the width, which keeps the wheel round.
        val size = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(size, size)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Only the left padding shrinks the radius: a 400 px view with 20 px padding gives a
        // radius of 180.
        val radius = minOf(width, height) / 2f - paddingLeft
        val cx = width / 2f
        val cy = height / 2f
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
        // textSize is halved and then read as sp, so the default 22 draws at 11 sp.
        textPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize / 2, resources.displayMetrics)
        items.forEachIndexed { i, item ->
            val start = -90f + i * sweepAngle
            sectorPaint.color = parseColor(item.backgroundColor, Color.LTGRAY)
            canvas.drawArc(oval, start, sweepAngle, true, sectorPaint)
            textPaint.color = parseColor(item.textColor, Color.BLACK)
            // The name follows an arc set a fifth of the radius inside the edge and spanning the
            // full sector; the vertical offset of one text size pushes it further toward the
            // centre.
            val arc = Path().apply { addArc(RectF(oval).apply { inset(radius / 5, radius / 5) }, start, sweepAngle) }
            canvas.drawTextOnPath(item.productName, arc, 0f, textPaint.textSize, textPaint)
        }
        // The ring is drawn after the sectors so it covers their outer edge; a zero resource id
        // draws nothing.
        drawImage(canvas, ringImage, oval)
        val center = radius / 4
        drawImage(canvas, centerImage, RectF(cx - center, cy - center, cx + center, cy + center))
    }

    private fun drawImage(canvas: Canvas, resId: Int, bounds: RectF) {
        if (resId == 0) return
        ContextCompat.getDrawable(context, resId)?.apply {
            setBounds(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
            draw(canvas)
        }
    }

    private fun parseColor(value: String, fallback: Int) = try {
        // A "#" is added when missing, so "FF0000" and "#FF0000" read the same.
        Color.parseColor(if (value.startsWith("#")) value else "#$value")
    } catch (e: IllegalArgumentException) {
        fallback
    }
}
