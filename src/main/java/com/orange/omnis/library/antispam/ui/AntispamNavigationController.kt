/*
 * Picks which antispam screen a source activity should open: the settings screen once the service
 * reports that activation is complete, otherwise the landing screen that starts onboarding.
 * getAntispamIntent holds that decision and builds the intent, and showAntispam reuses it and
 * starts the activity, so both entry points follow one rule.
 */
package com.orange.omnis.library.antispam.ui

import android.content.Intent

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.library.antispam.domain.AntispamService
import com.orange.omnis.library.antispam.ui.contract.AntispamUiContract
import com.orange.omnis.library.antispam.ui.onboarding.AntispamLandingScreenActivity
import com.orange.omnis.library.antispam.ui.settings.AntispamSettingsActivity
import com.orange.omnis.ui.BaseActivity

@InternalApi
class AntispamNavigationController(private val antispamService: AntispamService) : AntispamUiContract {

    /**
     * The activation state is read on every call, and fromMenuItem is passed unchanged to
     * whichever screen's builder is chosen.
     */
    override fun getAntispamIntent(sourceActivity: BaseActivity, fromMenuItem: Boolean): Intent? {
        // If activation is completed
        return if (antispamService.isAntispamActivationCompleted()) {
            // Show settings
            AntispamSettingsActivity.buildIntent(sourceActivity, fromMenuItem)
        } else {
            // Show onboarding flow
            AntispamLandingScreenActivity.buildIntent(sourceActivity, fromMenuItem)
        }
    }

    override fun showAntispam(sourceActivity: BaseActivity, fromMenuItem: Boolean) {
        // With ?.apply, startActivity runs only when a non-null intent comes back.
        getAntispamIntent(sourceActivity, fromMenuItem)?.apply {
            sourceActivity.startActivity(this)
        }
    }

}
