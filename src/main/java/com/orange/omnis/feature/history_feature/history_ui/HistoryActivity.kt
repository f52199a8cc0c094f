/*
 * Hosts the history navigation graph and ties its toolbar to it. The launching intent's extras,
 * such as a page index set by a deep link or menu item, are copied into the graph's start
 * arguments along with the localized title. The start screen then reads both through
 * HistoryFragmentArgs.
 */
package com.orange.omnis.feature.history_feature.history_ui

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.orange.omnis.ui.BaseActivity

class HistoryActivity: BaseActivity() {

    private lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_history)
        val navController = Navigation.findNavController(this, R.id.navController)
        val navGraph = navController.navInflater.inflate(R.navigation.nav_history)
        // With no extras an empty bundle is used, so the start screen falls back to its default
        // page.
        val extras = intent.extras ?: Bundle()
        extras.putString(HKey.ARG_TITLE, getString(R.string.History_Title))
        navController.setGraph(navGraph, extras)

        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        toolbar = findViewById(R.id.toolbar)
        toolbar.setupWithNavController(navController, appBarConfiguration)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Set again on every destination change so the back arrow also shows on the start
        // destination, where the toolbar setup would otherwise leave no navigation icon.
        navController.addOnDestinationChangedListener { _, _, _ ->
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        }
    }
}
