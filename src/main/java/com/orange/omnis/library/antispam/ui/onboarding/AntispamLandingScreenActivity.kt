/*
 * Activity showing the antispam consent screen and handling its two buttons. Accepting records
 * permission to send numbers, runs the view model through its remaining steps, opens settings with
 * the same fromMenuItem extra it received and closes itself. Declining only shows a dialog.
 */
package com.orange.omnis.library.antispam.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.obrator.prefs.CorrespondentNumberSettings
import com.orange.omnis.domain.kodein.viewModel
import com.orange.omnis.library.antispam.ui.databinding.AntispamLandingScreenActivityBinding
import com.orange.omnis.library.antispam.ui.settings.AntispamSettingsActivity
import com.orange.omnis.library.antispam.ui.utils.CustomMaterialDialogPresenter
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.viewBinding

/**
 * First screen of the antispam activation: accepting lets the numbers be sent to the antispam server and
 * completes the activation steps, then the settings open; declining asks to confirm the cancel.
 */
class AntispamLandingScreenActivity : BaseActivity() {

    private val viewModel: AntispamOnboardingViewModel by viewModel()

    private val binding: AntispamLandingScreenActivityBinding by viewBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.btAccept.setOnClickListener {
            CorrespondentNumberSettings.getInstance(this).setHasPermissionToSendNumbers(true)
            // completeStep returns true while later steps remain, so the loop runs until the last
            // step has switched antispam on. Each pass reads the current step afresh from the
            // service.
            while (viewModel.completeStep(this, viewModel.activationStep)) Unit
            startActivity(AntispamSettingsActivity.buildIntent(this, intent.getBooleanExtra("fromMenuItem", false)))
            // Finishing removes this screen, so going back from settings does not return to the
            // consent screen.
            finish()
        }
        binding.btDecline.setOnClickListener { CustomMaterialDialogPresenter.displayCancelActivationDialog(this) }
    }

    companion object {
        fun buildIntent(context: Context, fromMenuItem: Boolean): Intent =
            Intent(context, AntispamLandingScreenActivity::class.java).putExtra("fromMenuItem", fromMenuItem)
    }
}
