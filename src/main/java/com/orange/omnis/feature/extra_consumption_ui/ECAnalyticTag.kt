/*
 * Holds a constant analytics tag string for the extra consumption code.
 */
package com.orange.omnis.feature.extra_consumption_ui

object ECAnalyticTag {
    const val EXTRA_CONSUMPTION: String = "extra_consumption"
}
