/*
 * Menu entry that opens `SupportActivity` through a plain activity start with no result expected.
 */
package com.orange.omnis.main.ui.navigation.more

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.support.SupportActivity
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem

class SupportMenuItem : StartActivityMenuItem(
    nameRes = R.string.side_menu_support,
    iconRes = R.drawable.ic_help,
    featureTag = "SUPPORT"
) {

    override fun getIntent(context: Context, arguments: Bundle): Intent {
        // The menu arguments are ignored, and `true` is always passed to `buildIntent`.
        return SupportActivity.buildIntent(context, true)
    }

}
