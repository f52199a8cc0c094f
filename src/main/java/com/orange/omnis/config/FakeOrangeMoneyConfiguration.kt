package com.orange.omnis.config

import annotations.OverlayMode
import com.orange.omnis.ui.recyclerview.adapter.MenuItem

/**
 * Holds no bottom menu items unless a list is supplied.
 */
@OverlayMode
data class FakeOrangeMoneyConfiguration(
    val bottomMenuItems: List<MenuItem> = emptyList()
)
