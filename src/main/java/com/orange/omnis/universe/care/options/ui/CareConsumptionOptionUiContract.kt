/*
 * Defines a pluggable option component that builds its view for a plan and option, reports whether
 * it is visible, and has an order that defaults to 100.
 */
package com.orange.omnis.universe.care.options.ui

import android.content.Context
import android.view.View

interface CareConsumptionOptionUiContract {

  fun getOptionView(context: Context, planId: String, optionId: String): View

  fun isVisible(context: Context, planId: String, optionId: String): Boolean

  val order: Int
    get() = 100
}
