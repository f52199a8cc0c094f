package com.orange.omnis.universe.care.ui.consumption.plan

/**
 * A touch point in screen coordinates.
 */
internal data class Position(val x: Float, val y: Float)
