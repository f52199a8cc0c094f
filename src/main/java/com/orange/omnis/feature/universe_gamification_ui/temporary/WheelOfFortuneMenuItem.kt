/*
 * Menu entry whose getIntent returns an ACTION_VIEW intent for one fixed custom-scheme URI,
 * ignoring the given context and arguments; name, icon and feature tag go to
 * StartActivityMenuItem.
 */
package com.orange.omnis.feature.universe_gamification_ui.temporary

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.orange.omnis.feature.universe_gamification_ui.R
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem

class WheelOfFortuneMenuItem : StartActivityMenuItem(
    nameRes = R.string.WheelOfPrizes_Share_Subject,
    iconRes = R.drawable.ic_android_black_24dp,
    featureTag = "WHEEL_OF_FORTUNE") {

    override fun getIntent(context: Context, arguments: Bundle): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse("myapp://menu/WheelOfPrizes/2"))
    }
}
