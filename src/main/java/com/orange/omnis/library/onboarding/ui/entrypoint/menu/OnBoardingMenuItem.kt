/*
 * Adds a menu entry with the onboarding title and icon that starts the walkthrough activity,
 * building its intent from the context alone with false as the second argument.
 */
package com.orange.omnis.library.onboarding.ui.entrypoint.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.orange.omnis.library.onboarding.ui.R
import com.orange.omnis.library.onboarding.ui.walkthrough.WalkthroughActivity
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem

/**
 * Onboarding menu item
 */
class OnBoardingMenuItem : StartActivityMenuItem(R.string.onboarding_title, R.drawable.ic_option_onboarding, "") {
    override fun getIntent(context: Context, arguments: Bundle): Intent {
        return WalkthroughActivity.buildIntent(context, false)
    }
}
