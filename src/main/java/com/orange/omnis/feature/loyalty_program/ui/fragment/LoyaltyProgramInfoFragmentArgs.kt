/*
 * Writes the title under key "title" into a fresh Bundle for navigating to this screen.
 */
package com.orange.omnis.feature.loyalty_program.ui.fragment

import android.os.Bundle

/**
 * Navigation arguments of the loyalty program start screen: the title shown in the toolbar.
 */
data class LoyaltyProgramInfoFragmentArgs(val title: String) {
  fun toBundle(): Bundle = Bundle().apply { putString("title", title) }
}
