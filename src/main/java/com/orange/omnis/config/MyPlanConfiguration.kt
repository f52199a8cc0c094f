package com.orange.omnis.config

import com.orange.omnis.ui.recyclerview.adapter.MenuItem

/**
 * Configuration for my plan screen
 */
data class MyPlanConfiguration(

    val changePlanEnabled: Boolean = false,


    val codePukEnabled: Boolean = false,

    @Deprecated("")
    val myPlanMenuItems: List<MenuItem> = emptyList()
)
