/*
 * Holds the colours and progress that gauge views draw. Every setter invalidates the view, so a
 * subclass's onDraw paints the new state on the next frame. Subclasses read drawnPercent rather
 * than gaugeProgressPercent, so the unlimited flag wins over any progress value.
 */
package com.orange.omnis.ui.component.gauge

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.orange.omnis.ui.R
import com.orange.omnis.ui.RemoteViewsProxy

/**
 * A gauge filled to a percentage (0 to 100) with [progressColor] over [strokeColor]; unlimited gauges are drawn full.
 */
abstract class Gauge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs), RemoteViewsProxy {

    var progressColor: Int = ContextCompat.getColor(context, R.color.orange)
        set(value) { field = value; invalidate() }

    var strokeColor: Int = ContextCompat.getColor(context, R.color.empty_gauge)
        set(value) { field = value; invalidate() }

    /**
     * Out-of-range values are clamped: 120 becomes 100 and -5 becomes 0.
     */
    var gaugeProgressPercent: Int = 0
        set(value) { field = value.coerceIn(0, 100); invalidate() }

    var gaugeUnlimited: Boolean = false
        set(value) { field = value; invalidate() }

    /** The percentage drawn: full when unlimited. */
    protected val drawnPercent: Int get() = if (gaugeUnlimited) 100 else gaugeProgressPercent

    /** Animates the progress from [from] to [to] percent. */
    fun animate(from: Int, to: Int) {
        // A new animator is started on each call and nothing cancels an earlier one.
        ValueAnimator.ofInt(from, to).apply {
            duration = ANIMATION_DURATION
            // Each frame goes through the setter, so it is clamped and redrawn; ofInt yields Int
            // values, hence the cast.
            addUpdateListener { gaugeProgressPercent = it.animatedValue as Int }
        }.start()
    }

    private companion object {
        const val ANIMATION_DURATION = 1000L
    }
}
