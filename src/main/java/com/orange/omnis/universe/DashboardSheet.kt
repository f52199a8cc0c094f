/*
 * Pairs an optional card with its content fragment and sort order.
 */
package com.orange.omnis.universe

abstract class DashboardSheet(
    var card: DashboardCard?,
    var content: DashboardContentFragment,
    val order: Int
)
