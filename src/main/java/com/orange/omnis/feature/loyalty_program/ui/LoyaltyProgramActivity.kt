/*
 * Hosts the loyalty program screens. It obtains its view model through a Kodein-supplied factory,
 * initialises it with resources, and then sets the navigation graph, passing the main page title
 * as the start argument. The toolbar is bound to the nav controller, and its navigation icon
 * switches to a close icon on the transfer result screen.
 */
package com.orange.omnis.feature.loyalty_program.ui

import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import com.orange.omnis.feature.loyalty_program.ui.fragment.LoyaltyProgramInfoFragmentArgs
import com.orange.omnis.ui.BaseActivity

import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.direct

class LoyaltyProgramActivity : BaseActivity() {
    /**
     * Lazy, so the Kodein container is first queried on access in onCreate, after super.onCreate
     * has run.
     */
    private val viewModel: LoyaltyProgramViewModel by lazy {
        ViewModelProvider(this, this.direct.dkodein.Instance(TT(object : TypeReference<ViewModelProvider.Factory>() {}), null))
            .get(LoyaltyProgramViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loyalty_program)
        viewModel.init(resources)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navController) as NavHostFragment
        val navController = navHostFragment.navController
        // The graph is set in code so that the start destination receives the title through its
        // generated args bundle.
        navController.setGraph(
            R.navigation.loyalty_nav,
            LoyaltyProgramInfoFragmentArgs(getString(R.string.LoyaltyProgram_MainPage_Title)).toBundle()
        )

        // Only the graph's start destination counts as top level, so every other screen shows a
        // navigation icon.
        val appBarConfiguration = AppBarConfiguration(navController.graph)

        findViewById<Toolbar>(R.id.toolbar).apply {
            setupWithNavController(navController, appBarConfiguration)
            // Replaces the click listener that setupWithNavController installed, so a tap goes
            // through the back dispatcher instead of navigateUp; it must stay after that call.
            setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }

            // Added after the toolbar binding's own destination listener, so this icon choice is
            // the one applied last.
            navController.addOnDestinationChangedListener { _, destination, _ ->
                if(destination.id == R.id.loyaltyProgramTransferResultFragment)
                    setNavigationIcon(R.drawable.ic_loyalty_program_close)
                else
                    setNavigationIcon(R.drawable.ic_arrow_back)
            }
        }
    }
}
