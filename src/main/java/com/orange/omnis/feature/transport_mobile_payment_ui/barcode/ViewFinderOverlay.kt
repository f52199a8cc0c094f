/*
 * Draws a translucent scrim over the camera preview, with a clear rounded box cut out of it and
 * outlined in white. setViewFinder must run after the view has its size; it computes the box and
 * requests a redraw.
 */
package com.orange.omnis.feature.transport_mobile_payment_ui.barcode

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.R

class ViewFinderOverlay(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val boxPaint =
        Paint().apply {
            color = ContextCompat.getColor(context, R.color.white)
            style = Paint.Style.STROKE
            strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.tmp_barcode_stroke_width).toFloat()
        }
    private val scrimPaint =
        Paint().apply {
            color = ContextCompat.getColor(context, R.color.black_38)
        }
    private val eraserPaint =
        Paint().apply {
            strokeWidth = boxPaint.strokeWidth
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

    private val boxCornerRadius =
        context.resources.getDimensionPixelOffset(R.dimen.tmp_barcode_corner_radius).toFloat()
    /**
     * Stays null until setViewFinder runs, and while it is null draw adds nothing over super.draw.
     */
    private var boxRect: RectF? = null

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        boxRect?.run {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), scrimPaint)

            // One eraser paint serves both passes, so its style is switched before each one. The
            // fill clears the box interior, and the stroke also clears the scrim under the
            // outline, so the white border is drawn unshaded.
            eraserPaint.style = Paint.Style.FILL
            canvas.drawRoundRect(this, boxCornerRadius, boxCornerRadius, eraserPaint)
            eraserPaint.style = Paint.Style.STROKE
            canvas.drawRoundRect(this, boxCornerRadius, boxCornerRadius, eraserPaint)
            canvas.drawRoundRect(this, boxCornerRadius, boxCornerRadius, boxPaint)
        }
    }

    fun setViewFinder() {
        val width = width.toFloat()
        val height = height.toFloat()
        val doubleFactor = 2f
        val widthPercent = 80
        val heightPercent = 36

        // Example: a 1000 x 2000 view gives a half-width of 400 and a half-height of 360, so the
        // box spans 100..900 across and 640..1360 down.
        val centerX = width / doubleFactor
        val centerY = height / doubleFactor
        val widthBox = ((widthPercent * width / 100) / doubleFactor)
        val heightBox = ((heightPercent * height / 100) / doubleFactor)
        boxRect = RectF(
            centerX - widthBox,
            centerY - heightBox,
            centerX + widthBox,
            centerY + heightBox,
        )
        invalidate()
    }
}
