/*
 * Hosts the Account Details navigation graph and keeps the toolbar in step with it. onCreate sets
 * the layout, finds the NavController, and sets the graph with the start screen's arguments before
 * binding the toolbar, so the toolbar reads the graph the controller actually holds.
 */
package com.orange.omnis.feature.account_details_ui

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.orange.omnis.feature.account_details_ui.fragment.CreditLimitFragmentArgs
import com.orange.omnis.ui.BaseActivity

class AccountDetailsActivity : BaseActivity() {

    private lateinit var controller: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_account_details)

        controller = Navigation.findNavController(this, R.id.navController)

        val graph = controller.navInflater.inflate(R.navigation.nav_account_details)
        val creditLimitArguments =
            CreditLimitFragmentArgs(getString(R.string.CreditLimit_Details_PageName)).toBundle()
        // The bundle becomes the start destination's arguments, which carries the page-name string
        // in as its title.
        controller.setGraph(graph, creditLimitArguments)

        // With no drawer and a fallback that returns false, Up from a top-level screen is left
        // unhandled.
        val appBarConfiguration =
            AppBarConfiguration.Builder(controller.graph).setDrawerLayout(null)
                .setFallbackOnNavigateUpListener { false }.build()

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setupWithNavController(controller, appBarConfiguration)

        // Replaces the Up handling installed just above, so the navigation button behaves like
        // system back.
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Runs on each destination change: the result screen gets a close icon and every other
        // screen gets a back arrow.
        controller.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.resultFragment) {
                toolbar.setNavigationIcon(R.drawable.ic_credit_limit_button_close)
            } else {
                toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
            }
        }
    }
}
