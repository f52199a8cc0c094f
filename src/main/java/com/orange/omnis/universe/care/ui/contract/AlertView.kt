package com.orange.omnis.universe.care.ui.contract

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * View displaying an alert message.
 */
abstract class AlertView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

  /**
   * Refreshes the current alert.
   * @param force Force the alert to refresh.
   */
  abstract fun refresh(force: Boolean = false)

  /**
   * Callback for hosts that need to know whether the alert is shown, for example to adjust the
   * surrounding layout.
   */
  interface OnDisplayChangeListener {
    /**
     * Notifies that the alert display state has changed.
     * @param displayed Currently displayed
     */
    fun onAlertViewDisplayChange(displayed: Boolean)
  }
}
