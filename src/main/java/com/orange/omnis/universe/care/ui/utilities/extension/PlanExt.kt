/*
 * Picks a drawable for a Plan. The deprecated property checks the parent plan type first and then
 * the plan's own type. getIconResId looks up the plan's own type in the care configuration. Both
 * fall back to the smartphone icon.
 */
package com.orange.omnis.universe.care.ui.utilities.extension

import android.content.Context
import androidx.annotation.DrawableRes
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.universe.care.ui.utilities.R
import org.kodein.di.direct
import org.kodein.di.generic.instance

@get:Deprecated("")
val Plan.iconResId
    get() = when (parentPlanType ?: type) {
        Plan.Type.HOME, Plan.Type.INTERNET_ACUMCC, Plan.Type.INTERNET_ACUM -> R.drawable.ic_internet
        Plan.Type.CONVERGENT -> R.drawable.ic_devices
        else -> getDefaultIconResId()
    }

@DrawableRes
fun Plan.getIconResId(context: Context): Int = context.kodein.direct.instance<OmnisConfiguration>()
        .careConfiguration
        .iconByPlanType[type] ?: getDefaultIconResId()

@DrawableRes
private fun getDefaultIconResId() = R.drawable.ic_device_smartphone
