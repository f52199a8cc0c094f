package com.orange.omnis.universe.ace.ui

import com.orange.omnis.universe.DashboardSheet
import com.orange.omnis.universe.ace.domain.AceCatalog

/**
 * Ace layer.
 */
class AceSheet(aceCatalog: AceCatalog, order: Int) :
    DashboardSheet(
        null,
        AceFragment.newInstance(aceCatalog),
        order
    )
