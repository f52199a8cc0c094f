/*
 * Shows the support screen as a list of menu items taken from the injected configuration and
 * rendered by a MenuItemAdapter, which reports clicks back to this activity as its listener. Taps
 * on ACE items go to AceMenuClickManager, which opens the matching catalog. Other screens open
 * this activity through buildIntent.
 */
package com.orange.omnis.main.ui.support

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.databinding.SupportActivityBinding
import com.orange.omnis.main.ui.utilities.AceMenuClickManager
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.recyclerview.adapter.AceMenuItem
import com.orange.omnis.ui.recyclerview.adapter.MenuItemAdapter
import org.kodein.di.generic.instance

@InternalApi
class SupportActivity : BaseActivity() {

    private val omnisConfiguration: OmnisConfiguration by instance()

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so the content view
     * and the RecyclerView set up afterwards come from the same binding instance.
     */
    private val binding: SupportActivityBinding by lazy {
        inflateViewBinding(SupportActivityBinding::class.java, layoutInflater, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initializeActionBar(getString(R.string.side_menu_support))
        initializeSupportMenu()
    }

    private fun initializeSupportMenu() {
        // Initialize support menu adapter with events callback
        val menuItemAdapter = MenuItemAdapter(
            context = this,
            listener = this,
            analyticsUniverse = AnalyticsUniverse.SIDE_MENU
        )

        // Bind support menu adapter with the RecyclerView
        binding.rvSupportMenu.apply {
            // The items are set before the adapter is attached, so the RecyclerView gets a filled
            // adapter for its first layout.
            menuItemAdapter.setMenuItems(omnisConfiguration.supportMenuItems)
            adapter = menuItemAdapter
        }
    }

    /**
     * Each click builds a new manager and passes this activity as the context, along with its
     * menuItemsArguments for resolving the catalog name.
     */
    override fun onAceMenuClick(menuItem: AceMenuItem) {
        AceMenuClickManager(kodein).onAceMenuClick(this, menuItem, this.menuItemsArguments)
    }

    companion object {
        /**
         * Builds the intent opening the support screen
         * @param fromMenuItem if the support activity has been called from the "Support" menu item
         */
        fun buildIntent(context: Context, fromMenuItem: Boolean) = Intent(context, SupportActivity::class.java)
            .putExtra("fromMenuItem", fromMenuItem)
    }

}
