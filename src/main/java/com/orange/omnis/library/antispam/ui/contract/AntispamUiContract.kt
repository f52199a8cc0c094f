/*
 * getAntispamIntent builds the Intent to launch, which may be null, while showAntispam opens the
 * screen itself from the given activity.
 */
package com.orange.omnis.library.antispam.ui.contract

import android.content.Intent
import com.orange.omnis.ui.BaseActivity

/**
 * Entry to the antispam screens: onboarding until activation is completed, settings afterwards.
 */
interface AntispamUiContract {

    fun getAntispamIntent(sourceActivity: BaseActivity, fromMenuItem: Boolean): Intent?

    fun showAntispam(sourceActivity: BaseActivity, fromMenuItem: Boolean)
}
