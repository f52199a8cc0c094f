/*
 * Settings menu entry keyed "ABOUT" that opens AboutActivity. It ignores the supplied arguments
 * and always passes true to buildIntent.
 */
package com.orange.omnis.main.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.settings.about.AboutActivity
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem

class AboutMenuItem : StartActivityMenuItem(R.string.settings_about_menu, R.drawable.ic_info, "ABOUT") {

    override fun getIntent(context: Context, arguments: Bundle): Intent {
        return AboutActivity.buildIntent(context, true)
    }
}
