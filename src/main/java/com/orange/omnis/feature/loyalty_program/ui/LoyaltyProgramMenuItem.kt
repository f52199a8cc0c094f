/*
 * Defines an open menu entry with a name string, an icon and the "LOYALTY_PROGRAM" identifier,
 * whose intent starts LoyaltyProgramActivity.
 */
package com.orange.omnis.feature.loyalty_program.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem

open class LoyaltyProgramMenuItem : StartActivityMenuItem(
    R.string.LoyaltyProgram_Dashboard_Name,
    R.drawable.ic_loyalty,
    "LOYALTY_PROGRAM"
) {

    override fun getIntent(context: Context, arguments: Bundle) =
        Intent(context, LoyaltyProgramActivity::class.java)
}
