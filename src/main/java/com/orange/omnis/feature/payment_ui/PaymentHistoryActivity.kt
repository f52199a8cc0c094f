/*
 * Shows the payment history screens in a navigation graph whose start destination receives a title
 * argument plus any launching-intent extras. The toolbar follows the controller's destinations,
 * but its button always sends back presses to the dispatcher.
 */
package com.orange.omnis.feature.payment_ui

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.orange.omnis.ui.BaseActivity

class PaymentHistoryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_history)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_controller_history) as NavHostFragment
        val navController = navHostFragment.navController

        val title = getString(R.string.Paymenthistory_DetailsPage_title)
        val startBundle = PaymentHistoryFragmentArgs(title).toBundle()

        // Intent extras are the base and the title bundle is written over them, so a matching key
        // from the intent is replaced.
        val mergedStart = (intent.extras ?: Bundle()).apply {
            putAll(startBundle)
        }

        navController.setGraph(R.navigation.payment_nav, mergedStart)

        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setDrawerLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration)

        // Replaces the up handling set just above, so the button acts as back even on the start
        // destination.
        toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Runs on every destination change to keep the back arrow shown, even where NavigationUI
        // would clear it.
        navController.addOnDestinationChangedListener { _, _, _ ->
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        }
    }
}
