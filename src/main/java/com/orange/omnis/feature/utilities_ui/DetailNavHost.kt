/*
 * Hosts a two-destination navigation graph for an Item hierarchy. It starts on "detail" showing
 * rootItem, while "subDetail" shows an Item read from its back stack entry's saved state. Both
 * destinations share the same controller, language, type and activity.
 */
package com.orange.omnis.feature.utilities_ui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.orange.omnis.feature.utilities_domain.model.Item

@Composable
fun DetailNavHost(rootItem: Item, language: String, type: String, activity: Activity) {
    val navController = rememberNavController()
    NavHost(navController = navController, startDestination = "detail") {
        composable("detail") { DetailScreen(navController, rootItem, language, type, activity) }
        composable("subDetail") {
            // If no Item is stored under "item" in the current entry's saved state, this
            // destination renders nothing.
            navController.currentBackStackEntry?.savedStateHandle?.get<Item>("item")?.let {
                DetailScreen(navController, it, language, type, activity)
            }
        }
    }
}
