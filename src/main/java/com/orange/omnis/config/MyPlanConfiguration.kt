package com.orange.omnis.config

import com.orange.omnis.ui.recyclerview.adapter.MenuItem
import annotations.OverlayModeManager

/**
 * Configuration for my plan screen
 */
data class MyPlanConfiguration(

    val changePlanEnabled: Boolean = false,


    val codePukEnabled: Boolean = false,

    @OverlayModeManager
    val myPlanMenuItems: List<MenuItem> = emptyList()
)
