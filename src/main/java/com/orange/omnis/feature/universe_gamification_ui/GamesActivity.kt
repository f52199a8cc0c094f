/*
 * Hosts the games navigation flow, driven by the game_characteristics_type launch extra. Only
 * WHEEL_CHARACTERISTICS loads nav_games, wires the toolbar to the nav controller and hides the
 * error layout. Any other type shows the error layout, and a missing extra leaves the layout as
 * inflated. Later intents go to the same nav controller as deep links, which relies on the graph
 * set in onCreate.
 */
package com.orange.omnis.feature.universe_gamification_ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.orange.omnis.feature.universe_gamification_domain.model.GameCharacteristicsType
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.component.error.FullscreenErrorLayout

class GamesActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_games)

        val navController = findNavController(R.id.navController)
        val errorLayout = findViewById<FullscreenErrorLayout>(R.id.l_error)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        setSupportActionBar(toolbar)
        intent?.extras?.getString("game_characteristics_type")?.let {
            // valueOf throws IllegalArgumentException for any string that is not an exact constant
            // name, so a malformed extra crashes creation.
            val gameCharacteristicsType = GameCharacteristicsType.valueOf(it)
            when(gameCharacteristicsType) {
                GameCharacteristicsType.WHEEL_CHARACTERISTICS -> {
                    // Passing the launch extras as start arguments lets the first screen read
                    // values such as specification_id.
                    navController.setGraph(R.navigation.nav_games, intent?.extras)
                    val appBarConfiguration =
                        AppBarConfiguration.Builder(navController.graph)
                            .setOpenableLayout(null)
                            .setFallbackOnNavigateUpListener { false }
                            .build()
                    toolbar.setupWithNavController(navController, appBarConfiguration)
                    // Set after setupWithNavController, so it replaces that click handler and
                    // routes the arrow through the back dispatcher instead of navigateUp.
                    toolbar.setNavigationOnClickListener {
                        onBackPressedDispatcher.onBackPressed()
                    }

                    // Added after the toolbar's own listener, so it runs later and restores the
                    // back arrow that setup hides on top-level destinations.
                    navController.addOnDestinationChangedListener { _, _, _ ->
                        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
                    }

                    errorLayout.visibility = View.GONE
                }
                else -> {
                    errorLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val navController = findNavController(R.id.navController)

        // The handled flag is ignored, so an intent without a matching link leaves the current
        // screen unchanged.
        navController.handleDeepLink(intent)
    }
}
