/*
 * Draws a pill-shaped track with a progress bar of the same shape over it. The same onDraw serves
 * both the on-screen view and the bitmap placed into RemoteViews, so both look alike.
 */
package com.orange.omnis.ui.component.gauge

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.RemoteViews
import com.orange.omnis.ui.R

/**
 * Horizontal bar gauge with rounded ends; as remote views (for widgets) it is drawn once, at its laid out size, into
 * an image.
 */
class HorizontalGauge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Gauge(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val defaultHeight = resources.getDimensionPixelSize(R.dimen.widget_horizontal_gauge_height)
        // The width takes what the parent offers; the height is the widget dimension unless the
        // parent's spec fixes it or caps it lower.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(defaultHeight, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A corner radius of half the height turns both ends into semicircles.
        val radius = height / 2f
        paint.color = strokeColor
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, paint)
        if (drawnPercent > 0) {
            paint.color = progressColor
            // The bar is never narrower than it is high, so a small percentage still draws a round
            // dot. Example: width 300, height 20 and 3 % give 9, raised to 20.
            val progressWidth = (width * drawnPercent / 100f).coerceAtLeast(height.toFloat())
            // In right-to-left layouts the bar grows from the right edge.
            if (layoutDirection == LAYOUT_DIRECTION_RTL) rect.set(width - progressWidth, 0f, width.toFloat(), height.toFloat())
            else rect.set(0f, 0f, progressWidth, height.toFloat())
            canvas.drawRoundRect(rect, radius, radius, paint)
        }
    }

    override val remoteViews: RemoteViews
        get() = RemoteViews(context.packageName, R.layout.horizontal_gauge_remote_views).apply {
            // Before layout, width and height are 0; the 1 px minimum keeps createBitmap from
            // rejecting a zero size.
            val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            // Each read of remoteViews draws a new bitmap from the current state.
            draw(Canvas(bitmap))
            setImageViewBitmap(R.id.iv_horizontal_gauge, bitmap)
        }
}
