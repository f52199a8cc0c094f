/*
 * Dashboard sheet holding a new ProspectFragment at the given order.
 */
package com.orange.omnis.universe.prospect.ui

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.universe.DashboardSheet

@InternalApi
internal class ProspectSheet(order: Int) : DashboardSheet(null, ProspectFragment(), order)
