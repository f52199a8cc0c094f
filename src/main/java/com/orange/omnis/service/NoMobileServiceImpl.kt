/*
 * Fallback mobile service for devices without Google or Huawei services. Each callback-based
 * operation reports failure at once on the caller's thread, and each lookup returns null or an
 * empty value.
 */
package com.orange.omnis.service

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.OmnisError

@InternalApi
class NoMobileServiceImpl : OmnisMobileService {

    /**
     * Fails synchronously, and onSuccess is never called.
     */
    override fun startSmsUserConsent(activity: Activity, onSuccess: () -> Unit, onFailure: (Exception) -> Unit) =
            onFailure(Exception("No mobile service injected"))

    override val mobileServiceType = OmnisMobileService.MobileServiceType.NONE

    override fun getSmsBroadcastIntentMessage(intent: Intent) = null

    override val marketPlacePackageName: String
        get() = ""

    override val marketPlaceUrl: String
        get() = ""

    override val marketPlaceDeeplink: String
        get() = OmnisMobileService.MARKET_PLACE_DEEPLINK

    override val marketPlaceUrlAppIdQueryParameter: String
        get() = ""

    override fun loadNotificationToken(context: Context, onSuccess: (String) -> Unit, onFailure: (OmnisError) -> Unit) =
            onFailure(OmnisError.ServiceNotImplemented())

    override fun getLocationManager(activity: Activity): LocationManager? = null

    /**
     * Calls onFailure before returning, then returns null, so the caller gets no receiver to
     * unregister.
     */
    override fun registerToSmsBroadcastReceiver(activity: Activity, onSuccess: (Intent) -> Unit, onFailure: () -> Unit): BroadcastReceiver? {
        onFailure.invoke()
        return null
    }
}
