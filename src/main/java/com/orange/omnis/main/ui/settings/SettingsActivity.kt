/*
 * Shows the settings screen. onCreate inflates the data-bound layout and binds it to a
 * SettingsViewModel built by the injected factory. It fills two menu lists from the configuration,
 * sets the action bar title and wires the language row, whose click logs an analytics event and
 * opens the language screen. Results from launched screens either close this activity, passing the
 * result code on, or recreate it.
 */
package com.orange.omnis.main.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.library.analytics.SideMenuFeatureLaunch
import com.orange.omnis.library.authentication.ui.contract.AuthenticationUiContract
import com.orange.omnis.main.ui.CoreNavigationController
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.databinding.SettingsActivityBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.recyclerview.adapter.MenuItemAdapter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

@InternalApi
class SettingsActivity : BaseActivity() {

    companion object {
        const val HACK_MODE_REQUEST_CODE = 4500
        const val RESULT_LANGUAGE_UPDATED = 1000
        const val SETTINGS_REQUEST_CODE = 1500

        /**
         * Stores the flag under the extra key fromMenuItem; this class never reads it back.
         */
        fun buildIntent(context: Context, fromMenuItem: Boolean) =
            Intent(context, SettingsActivity::class.java).apply {
                putExtra("fromMenuItem", fromMenuItem)
            }

    }

    /**
     * Lazy, so the factory is looked up on first use; ViewModelProvider returns the same
     * SettingsViewModel for this activity across configuration changes.
     */
    private val settingsViewModel by lazy {
        with(direct.instance<ViewModelProvider.Factory>()) {
            ViewModelProvider(this@SettingsActivity, this)[SettingsViewModel::class.java]
        }
    }
    private val coreNavigationController: CoreNavigationController by instance()
    /**
     * Optional binding: when none is registered, the language click still navigates but logs
     * nothing.
     */
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()
    private val omnisConfiguration: OmnisConfiguration by instance()

    /**
     * Inflated without a parent; setContentView attaches its root afterwards.
     */
    private val binding: SettingsActivityBinding by lazy {
        inflateViewBinding(
            SettingsActivityBinding::class.java,
            layoutInflater,
            null,
            false
        )
    }

    private fun initializeContentView() {
        setContentView(binding.root)
        // Lets LiveData used in the layout's binding expressions update the views while the
        // activity is active.
        binding.lifecycleOwner = this
        binding.viewModel = settingsViewModel
        initializeSettingsMenu()
    }

    /**
     * Each list gets its own adapter tagged with the side-menu analytics universe, fed from the
     * configuration's settings and developer item lists.
     */
    private fun initializeSettingsMenu() {
        val analyticsUniverse = AnalyticsUniverse.SIDE_MENU
        binding.apply {
            rvSettingsMenu.apply {
                adapter = MenuItemAdapter(this@SettingsActivity,
                    this@SettingsActivity, analyticsUniverse).apply {
                    setMenuItems(omnisConfiguration.settingsMenuItems)
                }
            }
            rvDeveloperMenu.apply {
                adapter = MenuItemAdapter(this@SettingsActivity,
                    this@SettingsActivity, analyticsUniverse).apply {
                    setMenuItems(omnisConfiguration.developerMenuItems)
                }
            }
        }
    }

    private fun initializeUiEvents() {
        with(binding) {
            lMenuLanguage.setOnClickListener {
                analyticsLogger?.logEvent(SideMenuFeatureLaunch("LANGUAGES"))
                coreNavigationController.showLanguage(this@SettingsActivity, true)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returns the same result code to this activity's caller and closes the screen.
        if (requestCode == HACK_MODE_REQUEST_CODE && resultCode == AuthenticationUiContract.RESULT_AUTHENTICATED_WITH_HACK_MODE) {
            setResult(resultCode)
            finish()
        }
        // Request code 1100 is compared as a literal; on a language update, recreate() rebuilds
        // the activity so its views are inflated again.
        if (requestCode == 1100 &&
            resultCode == RESULT_LANGUAGE_UPDATED
        ) {
            recreate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the content view first, so the bound layout exists before the action bar and click
        // listeners are configured.
        initializeContentView()
        initializeActionBar(getString(R.string.side_menu_settings))
        initializeUiEvents()
    }

}
