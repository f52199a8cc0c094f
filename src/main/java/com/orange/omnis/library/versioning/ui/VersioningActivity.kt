/*
 * Presents the outcome of the version check, which arrives in the intent as the enum's name. The
 * buttons and the back action all branch on that state. The update button opens the marketplace
 * page for this package, or at end of life leaves to the device home. Continue always closes the
 * screen, while back returns to the app only for an optional update.
 */
package com.orange.omnis.library.versioning.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import com.orange.omnis.library.versioning.domain.VersioningService
import com.orange.omnis.library.versioning.domain.VersioningState
import com.orange.omnis.library.versioning.ui.databinding.VersioningActivityBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.finishToDeviceHome
import com.orange.omnis.ui.extension.viewBinding
import org.kodein.di.generic.instance

/**
 * Shows the update the version check asked for: an optional update can be skipped (and turned off),
 * a mandatory update or an end of life can only leave the app.
 */
internal class VersioningActivity : BaseActivity() {

    private val versioningService: VersioningService by instance()
    private val binding: VersioningActivityBinding by viewBinding()
    /**
     * Read from the intent on each access; a missing extra gives NO_UPDATE, and a name that is not
     * a constant makes valueOf throw.
     */
    private val state: VersioningState
        get() = VersioningState.valueOf(intent.getStringExtra(EXTRA_STATE) ?: VersioningState.NO_UPDATE.name)

    companion object {
        private const val EXTRA_STATE = "versioningState"

        fun buildIntent(context: Context, state: VersioningState): Intent =
            Intent(context, VersioningActivity::class.java).putExtra(EXTRA_STATE, state.name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.state = state
        binding.btUpdate.setOnClickListener {
            if (state == VersioningState.END_OF_LIFE) finishToDeviceHome() else navigationController.launchMarketPlace(packageName)
        }
        binding.btContinue.setOnClickListener {
            // Turns off optional update prompts before closing.
            if (binding.cbNeverAsk.isChecked) versioningService.updateOptionalVersionsPreference(false)
            finish()
        }
        onBackPressedDispatcher.addCallback(this) {
            // Leaving to the device home keeps back from reaching the app past a mandatory update
            // or end of life.
            if (state == VersioningState.OPTIONAL_UPDATE) finish() else finishToDeviceHome()
        }
    }
}
