/*
 * Draws a balance gauge into a RemoteViews container for the care widgets.
 */
package com.orange.omnis.universe.care.widget.ui

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import com.orange.omnis.ui.component.gauge.HorizontalGauge
import com.orange.omnis.universe.care.domain.Balance
import com.orange.omnis.universe.care.ui.utilities.binding.BalanceBindingAdapter
import com.orange.omnis.universe.care.ui.utilities.extension.isBounded

class CareWidgetRemoteViewUtils {

    companion object {

        /**
         * Every call clears the container first, so repeated updates never stack gauges. A gauge
         * is shown only for a non-null balance that is bounded and not unlimited; otherwise the
         * container stays empty and is set to GONE.
         */
        fun updateGauge(balance: Balance?, viewId: Int, context: Context, remoteViews: RemoteViews) {
            remoteViews.removeAllViews(viewId)
            val showGauge = balance?.isBounded() == true && !balance.unlimited
            if (showGauge) {
                val balanceGauge = HorizontalGauge(context)
                BalanceBindingAdapter.setGaugeProgress(balanceGauge, balance)
                BalanceBindingAdapter.setBalanceGaugeColor(balanceGauge, balance)
                val width = context.resources.getDimensionPixelOffset(R.dimen.widget_horizontal_gauge_width)
                val height = context.resources.getDimensionPixelOffset(R.dimen.widget_horizontal_gauge_height)
                // The gauge is measured exactly to the widget gauge dimensions and laid out at the
                // origin before its remoteViews are read and added to the container.
                balanceGauge.measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                )
                balanceGauge.layout(0, 0, balanceGauge.measuredWidth, balanceGauge.measuredHeight)
                remoteViews.addView(viewId, balanceGauge.remoteViews)
            }
            remoteViews.setViewVisibility(viewId, if (showGauge) View.VISIBLE else View.GONE)
        }
    }
}
