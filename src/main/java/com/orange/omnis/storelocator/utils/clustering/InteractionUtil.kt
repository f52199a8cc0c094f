/*
 * Opens an e-mail composer with prefilled recipients, or a browser on a web address. Both go
 * through start, which logs ActivityNotFoundException instead of letting it propagate.
 */
package com.orange.omnis.storelocator.utils.clustering

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import timber.log.Timber

/** Hands an e-mail address or a web address of a shop over to the apps that handle them. */
object InteractionUtil {

    fun sendEmail(context: Context, addresses: Array<String?>) {
        // ACTION_SENDTO with a bare mailto: limits the handlers to e-mail apps; the recipients
        // travel in EXTRA_EMAIL.
        start(context, Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_EMAIL, addresses))
    }

    fun launchWebUrl(context: Context, url: String?) {
        // Null, empty and whitespace-only urls open nothing.
        if (url.isNullOrBlank()) return
        val fullUrl = if (url.startsWith("http://") || url.startsWith("https://")) url else "http://$url"
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(fullUrl)))
    }

    private fun start(context: Context, intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        }
    }
}
