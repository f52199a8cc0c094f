/*
 * Hosts the action history navigation graph, passing the title string as the start fragment's
 * argument, and makes the toolbar's back arrow go through the back dispatcher.
 */
package com.orange.omnis.feature.action_ui

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.orange.omnis.ui.BaseActivity

class ActionHistoryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_action_history)
        val navController = Navigation.findNavController(this, R.id.navController)
        // The graph is inflated by hand so that setGraph can take start arguments.
        val graph = navController.navInflater.inflate(R.navigation.nav_action_history)
        navController.setGraph(
            graph,
            ActionHistoryFragmentArgs(getString(R.string.Actions_history_Title)).toBundle()
        )
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph).apply {
            setOpenableLayout(null)
            setFallbackOnNavigateUpListener { false }
        }.build()
        val toolbar = checkNotNull(findViewById<Toolbar>(R.id.toolbar))
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration)
        // This is called after setupWithNavController, so it replaces that listener and the arrow
        // acts as back instead of navigateUp.
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // This listener is added after setup, so it runs after the toolbar's own icon update and
        // puts the back arrow on every destination, the start one included.
        navController.addOnDestinationChangedListener { _, _, _ ->
            toolbar.setNavigationIcon(
                R.drawable.ic_arrow_back
            )
        }
    }
}
