/*
 * Adds a side-menu entry that opens the app's store page and records that the user accepted
 * rating. launchRating looks up its dependencies from the application's Kodein container. It skips
 * each dependency that is not bound, so acceptance can be recorded even when no store page opens.
 */
package com.orange.omnis.library.rating.ui

import android.content.Context
import android.os.Bundle
import com.orange.omnis.library.analytics.AnalyticsFeatureTag
import com.orange.omnis.library.rating.domain.RatingService
import com.orange.omnis.ui.navigation.NavigationController
import com.orange.omnis.ui.recyclerview.adapter.ExecuteMenuItem
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instanceOrNull

class RatingMenuItem : ExecuteMenuItem(
    nameRes = R.string.sidemenu_main_rate,
    iconRes = R.drawable.ic_rating,
    featureTag = AnalyticsFeatureTag.RATE_THE_APP.name
) {

    override fun onClick(context: Context, arguments: Bundle) {
        // The arguments bundle is not used.
        launchRating(context)
    }

    companion object {

        internal fun launchRating(context: Context) {
            // Requires the application object to implement KodeinAware; otherwise the cast throws.
            val kodein = (context.applicationContext as KodeinAware).kodein
            kodein.direct.instanceOrNull<NavigationController>()?.let {
                (it).launchMarketPlace(context.applicationContext.packageName)
            }
            kodein.direct.instanceOrNull<RatingService>()?.setRatingUserAcceptance(true)
        }
    }
}
