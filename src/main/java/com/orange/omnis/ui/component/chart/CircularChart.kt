/*
 * Draws a ring chart as a custom view: each positive value becomes an arc whose sweep is its share
 * of the total, drawn clockwise from the top in its own colour. Setting graphValues converts the
 * map into chartValues. The chartValues setter recomputes the sum and requests a redraw, so onDraw
 * only reads cached state.
 */
package com.orange.omnis.ui.component.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.orange.omnis.ui.R

class CircularChart @JvmOverloads constructor(context: Context,
                                              attrs: AttributeSet? = null,
                                              defStyle: Int = 0,
                                              defStyleRes: Int = 0) :
        View(context, attrs, defStyle, defStyleRes) {

    private val strokeWidth = resources.getDimension(R.dimen.graph_stroke_width)

    private val paint: Paint = Paint()
    private val rect: RectF = RectF()
    private var chartValuesSum: Double = 0.0

    /**
     * @param graphValues is a map like (metricKpi1 -> colorKpi1, metricKpi2 -> colorKpi2, ...) where colorKpi is the color of each kpi and metric is the metric to show
     */
    var graphValues: Map<Double, Int> = mapOf()
        set(value) {
            // Map keys are unique, so two slices sharing a metric value collapse to one here;
            // setting chartValues directly keeps both.
            field = value
            chartValues = value.map { it.key to it.value }
        }

    var chartValues: List<Pair<Double, Int>> = listOf()
        set(value) {
            field = value
            chartValuesSum = value.fold(0.0) { acc, (metric, _) -> acc + metric }
            invalidate()
        }

    init {
        paint.isAntiAlias = true
        paint.strokeWidth = strokeWidth
        paint.strokeCap = Paint.Cap.BUTT
        paint.style = Paint.Style.STROKE
        paint.shader = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val min = Math.min(width, height).toFloat()

        // Insets the square by half the stroke so the stroke stays inside the view; for a
        // 200px-wide view with a 20px stroke the rect runs from 10 to 190.
        rect.set(strokeWidth / 2, strokeWidth / 2,
                min - strokeWidth + strokeWidth / 2,
                min - strokeWidth + strokeWidth / 2)

        var startAngle = START_ANGLE
        if (chartValuesSum != 0.0) {
            chartValues.filter {(value, _) -> value > 0 }.forEach { (value, color) ->
                paint.color = color
                // One extra degree so that consecutive arcs overlap without a gap
                val sweep = ((value / chartValuesSum * 100).toFloat() * SWEEP_ANGLE / 100) + 1
                canvas?.drawArc(rect, startAngle, sweep, false, paint)
                // Advances by the real share only, dropping the overlap degree; values 1 and 3
                // give sweeps of 91 and 271, drawn from 270 and then 360.
                startAngle += (sweep - 1) % 360
            }
        }
    }

    private companion object {
        const val START_ANGLE = 270f
        const val SWEEP_ANGLE = 360f
    }
}
