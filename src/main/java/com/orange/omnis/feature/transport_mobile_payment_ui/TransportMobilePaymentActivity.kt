/*
 * Runs the transport ticket navigation graph in its own activity, passing the main-page title to
 * the start destination. The toolbar's navigation button acts as system back and shows a back
 * arrow on every destination.
 */
package com.orange.omnis.feature.transport_mobile_payment_ui

import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.R
import com.orange.omnis.feature.transport_mobile_payment_ui.fragment.TicketFragmentArgs
import com.orange.omnis.ui.BaseActivity

class TransportMobilePaymentActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transport_mobile_payment)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_controller_public_transport) as NavHostFragment
        val navController = navHostFragment.findNavController()

        val title = getString(R.string.Mobile_Payments_MainPage_Title)
        // Setting the graph together with this bundle gives the start destination its
        // TicketFragmentArgs title.
        navController.setGraph(
            R.navigation.nav_transport_ticket,
            TicketFragmentArgs(title).toBundle()
        )

        // There is no openable layout, and the fallback returns false, so navigating up from a
        // top-level destination is left unhandled.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                false
            }
            .build()

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setupWithNavController(navController, appBarConfiguration)

        // This is set after setupWithNavController, so it replaces the click listener that call
        // installed and routes the button through the back dispatcher instead of navigateUp.
        toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // This listener is added after the toolbar's own listener, so on each change the arrow
        // overrides the icon that listener chose.
        navController.addOnDestinationChangedListener { _, _, _ ->
            // Keep the back arrow as navigation icon on every destination
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        }
    }

}
