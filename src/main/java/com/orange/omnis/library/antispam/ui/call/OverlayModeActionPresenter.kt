/*
 * Handles overlay actions: it opens MainActivity from the card and logs analytics events by name
 * under the AntispamFeature tag. onBlockAfterReportSpamIfNecessary always returns false.
 */
package com.orange.omnis.library.antispam.ui.call

import analytics.AnalyticsEvent
import android.content.Context
import android.content.Intent
import com.orange.omnis.main.ui.MainActivity
import com.orange.phone.spam.SpamTypeEnum
import timber.log.Timber
import overlay.OverlayActionListener

class OverlayModeActionPresenter : OverlayActionListener {
    fun onGoToTheApplication(context: Context) {
        val intent = Intent(context, MainActivity::class.java)
        // The context may not be an Activity, and Android requires NEW_TASK to start an activity
        // from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun onAnalyticsEvent(context: Context, eventTag: AnalyticsEvent) {
        Timber.tag("AntispamFeature").d("eventTag = ${eventTag.name}")
    }

    fun onBlockAfterReportSpamIfNecessary(context: Context, spamType: SpamTypeEnum, phoneNumber: String): Boolean {
        return false
    }
}
