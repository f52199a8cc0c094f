/*
 * Shows a unit-type icon both in its own inflated view and in a RemoteViews copy of the same
 * layout. Setting unitType updates the local image through the binding adapter, then pushes the
 * circle colour and drawable to the RemoteViews if one exists. The RemoteViews is built only on
 * the first read of remoteViews and refreshed right away, so a type set before that read still
 * reaches it.
 */
package com.orange.omnis.universe.care.ui.utilities.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RemoteViews
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.ui.RemoteViewsProxy
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.universe.care.ui.utilities.R
import com.orange.omnis.universe.care.ui.utilities.binding.DomainUnitTypeBindingAdapter
import com.orange.omnis.universe.care.ui.utilities.databinding.UnitTypeIconBinding
import com.orange.omnis.universe.care.ui.utilities.extension.getColor
import com.orange.omnis.universe.care.ui.utilities.extension.drawableResId

class ConsumptionUnitTypeIcon @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(context, attrs), RemoteViewsProxy {

    /**
     * Inflation is deferred to the first access, and the inflated layout is attached to this
     * FrameLayout; refreshRemoteViews reads view ids through it, so that call also triggers
     * inflation.
     */
    private val binding by lazy {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflateViewBinding(UnitTypeIconBinding::class.java, inflater, this, true)
    }

    var unitType: DomainUnit.Type? = null
        set(value) {
            field = value
            DomainUnitTypeBindingAdapter.setUnitTypeDrawable(binding.ivBalanceServiceType, value)
            // This does nothing until remoteViews has been read once.
            refreshRemoteViews()
        }

    private var _remoteViews: RemoteViews? = null

    override val remoteViews: RemoteViews
        get() {
            if(_remoteViews == null) {
                _remoteViews = RemoteViews(context.packageName, R.layout.unit_type_icon)
                // The refresh copies a unitType that may have been set before the RemoteViews
                // existed.
                refreshRemoteViews()
            }
            return _remoteViews!!
        }

    private fun refreshRemoteViews() {
        _remoteViews?.let {
            // With no unit type, the circle is tinted black.
            it.setInt(binding.ivCircle.id, "setColorFilter", unitType?.getColor(context) ?: Color.BLACK)
            // With no unit type, resource id 0 is passed, so no known drawable is set.
            it.setImageViewResource(binding.ivBalanceServiceType.id, unitType?.drawableResId ?: 0)
        }
    }
}
