/*
 * Settings screen that binds AntispamSettingsViewModel to three switches. The switches are filled
 * from the view model when the screen opens and again after each system screen returns. Each
 * change the user makes is written through the view model. Turning antispam on then checks the
 * call screening role first and missing permissions second, showing one dialog at most.
 */
package com.orange.omnis.library.antispam.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.orange.omnis.domain.kodein.viewModel
import com.orange.omnis.library.antispam.ui.R
import com.orange.omnis.library.antispam.ui.databinding.AntispamSettingsActivityBinding
import com.orange.omnis.library.antispam.ui.utils.CustomMaterialDialogPresenter
import com.orange.omnis.library.antispam.ui.utils.PermissionsUtils
import com.orange.omnis.ui.BaseActivity

/**
 * Antispam settings: the main switch turns the SDK on or off, the two others choose which spam calls are blocked.
 */
class AntispamSettingsActivity : BaseActivity() {

    private val viewModel: AntispamSettingsViewModel by viewModel()

    // After each system screen the switches are shown again as they now stand.
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { refreshSwitches() }

    private lateinit var binding: AntispamSettingsActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.antispam_settings_activity)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // The switches are filled before the listeners are attached, so this first fill writes
        // nothing.
        refreshSwitches()
        binding.swAntiSpam.setOnCheckedChangeListener { _, checked ->
            if (checked == viewModel.isAntispamEnabled.value) return@setOnCheckedChangeListener
            viewModel.enableAntispam(checked)
            if (checked) checkPermissions()
        }
        binding.swMaliciousCalls.setOnCheckedChangeListener { _, checked -> viewModel.blockMaliciousCalls(checked) }
        binding.swTelemarketingCalls.setOnCheckedChangeListener { _, checked -> viewModel.blockTelemarketingCalls(checked) }
    }

    private fun refreshSwitches() {
        binding.swAntiSpam.isChecked = viewModel.isAntispamEnabled.value == true
        binding.swMaliciousCalls.isChecked = viewModel.areMaliciousCallsBlocked
        binding.swTelemarketingCalls.isChecked = viewModel.areTelemarketingCallsBlocked
    }

    private fun checkPermissions() {
        when {
            // The role comes first: while it is missing, only the role dialog shows and the
            // permissions are not checked on this pass.
            !viewModel.hasCallScreeningRole() -> CustomMaterialDialogPresenter.displaySetCallScreeningRoleDialog(this)
            // settingsLauncher is passed for each of the dialog's launchers, so any screen opened
            // through them refreshes the switches on return; the final lambda does nothing.
            PermissionsUtils.areSomePermissionsNeeded(this) ->
                CustomMaterialDialogPresenter.displayMissingPermissionsDialog(this, settingsLauncher, settingsLauncher, settingsLauncher) {}
        }
    }

    companion object {
        fun buildIntent(context: Context, fromMenuItem: Boolean): Intent =
            Intent(context, AntispamSettingsActivity::class.java).putExtra("fromMenuItem", fromMenuItem)
    }
}
