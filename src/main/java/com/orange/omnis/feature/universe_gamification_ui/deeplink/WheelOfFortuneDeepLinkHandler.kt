/*
 * Routes "menu/WheelOfPrizes" deep links to GamesActivity. It takes the specification id from the
 * link path and always requests the wheel characteristics type.
 */
package com.orange.omnis.feature.universe_gamification_ui.deeplink

import android.content.Context
import android.content.Intent
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.feature.universe_gamification_domain.model.GameCharacteristicsType
import com.orange.omnis.feature.universe_gamification_ui.GamesActivity

class WheelOfFortuneDeepLinkHandler(context: Context) : DeepLinkHandler(context) {

    companion object {
        private const val WHEEL_OF_FORTUNE_DEEP_LINK = "menu/WheelOfPrizes"
    }

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        // Any path containing the substring is claimed, and true is returned even if launching
        // fails inside the try.
        return if (deepLink.path.contains(WHEEL_OF_FORTUNE_DEEP_LINK)) {
            // deeplink : "menu/WheelOfPrizes/{offId}"
            try {
                // For "menu/WheelOfPrizes/42", splitting on "/" gives ["menu", "WheelOfPrizes",
                // "42"], so index 2 is "42". A path without that segment throws, and the exception
                // is caught below.
                val offid = deepLink.path.split("/")[2]
                // The DeepLink is passed as the Intent's Context, and it also starts the activity.
                val wheelOfFortuneIntent = Intent(deepLink, GamesActivity::class.java)
                wheelOfFortuneIntent.putExtra("specification_id", offid)
                wheelOfFortuneIntent.putExtra("game_characteristics_type", GameCharacteristicsType.WHEEL_CHARACTERISTICS.toString())
                deepLink.startActivity(wheelOfFortuneIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            true
        } else false

    }
}
