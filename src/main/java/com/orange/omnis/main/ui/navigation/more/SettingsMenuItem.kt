/*
 * Menu entry that opens `SettingsActivity` for a result, so `MoreFragment.onUnknownMenuClick`
 * starts it under the request code below.
 */
package com.orange.omnis.main.ui.navigation.more

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.settings.SettingsActivity
import com.orange.omnis.ui.recyclerview.adapter.StartActivityForResultMenuItem

class SettingsMenuItem : StartActivityForResultMenuItem(
    nameRes = R.string.side_menu_settings,
    iconRes = R.drawable.ic_settings,
    featureTag = "SETTINGS"
) {

    /**
     * Whether this goes through the fragment's recreate launcher depends on whether this constant
     * equals 1001.
     */
    override fun getRequestCode() = SettingsActivity.SETTINGS_REQUEST_CODE

    override fun getIntent(context: Context, arguments: Bundle): Intent {
        // The menu arguments are ignored, and `true` is always passed.
        return SettingsActivity.buildIntent(context, true)
    }

}
