package com.orange.omnis.universe.care.ui

import android.content.Context

import com.orange.omnis.ui.BaseActivity

import java.io.Serializable

/**
 * Serializable, so an implementation can be passed inside an Intent or Bundle.
 */
interface CareConsumptionLineSelectionUiContract : Serializable {

    /**
     * Shows the Manage Lines activity.
     * @param sourceActivity the activity from which the action is triggered
     */
    fun showManageLines(sourceActivity: BaseActivity)


    /**
     * Returns a boolean indicating if the user is allowed to manage his lines or not.
     */
    val canManageLine: Boolean


    /**
     * Default does nothing; only implementations that support adding lines override it.
     */
    fun showAddLine(sourceActivity: BaseActivity, addLine: Boolean) { }

    fun getAdditionalItemView(context: Context) { }

    /**
     * Private to the interface, so implementations cannot override it.
     */
    private val canAddLine: Boolean get() = false
}
