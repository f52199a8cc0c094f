package com.orange.omnis.service

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.orange.omnis.domain.OmnisError

/**
 * Abstraction over the device's mobile services (GMS, HMS or none), so callers never depend on one
 * vendor directly.
 */
interface OmnisMobileService {

    /**
     * Used to determine the SMS code after a successful callback from [startSmsUserConsent].
     * @param intent the intent returned on the success callback of [startSmsUserConsent]
     * @return the SMS code or null if one could not be found
     */
    fun getSmsBroadcastIntentMessage(intent: Intent): String?

    /**
     * This type indicates the mobile service used in the current context
     */
    enum class MobileServiceType {
        // Reported by mobileServiceType and computed by getMobileServiceType.
        GMS,
        HMS,
        NONE
    }

    /**
     * Returns the package name for the current market place
     */
    val marketPlacePackageName: String

    /**
     * Returns the default market place URL
     */
    val marketPlaceUrl: String

    /**
     * Returns the deeplink scheme used by 'market://' protocol
     */
    val marketPlaceDeeplink: String

    /**
     * Returns the query parameter used to append app id to market place url
     */
    val marketPlaceUrlAppIdQueryParameter: String

    /**
     * Returns the mobile service type
     */
    val mobileServiceType: MobileServiceType

    /**
     * Loads the notification token of the mobile service
     */
    fun loadNotificationToken(context: Context, onSuccess: (String) -> Unit, onFailure: (OmnisError) -> Unit = {})

    /**
     * Returns the registered receiver, which the caller must unregister, or null when nothing was
     * registered.
     */
    fun registerToSmsBroadcastReceiver(activity: Activity, onSuccess: (Intent) -> Unit = {}, onFailure: () -> Unit = {}): BroadcastReceiver?

    /**
     * This method will start listening to incoming text messages.
     *
     * @param activity the current activity
     * @param onSuccess lambda
     * @param onFailure lambda with the exception as a parameter
     */
    fun startSmsUserConsent(activity: Activity, onSuccess: () -> Unit = {}, onFailure: (Exception) -> Unit = {})

    /**
     * Returns the location manager of the related service, or null if there is none
     */
    fun getLocationManager(activity: Activity): LocationManager?

    companion object {
        /**
         * This value is used to create an url using `market://` protocol with placeholders `%s`
         */
        const val MARKET_PLACE_DEEPLINK = "market://details?id=%s"

        // Uses the same GMS-before-HMS order as the dependency binding, so the reported type
        // matches the injected implementation.
        fun getMobileServiceType(context: Context): MobileServiceType =
                when {
                    // Checks against the application context, so the result does not depend on
                    // which context is passed.
                    isGmsAvailable(context.applicationContext) -> MobileServiceType.GMS
                    isHmsAvailable(context.applicationContext) -> MobileServiceType.HMS
                    else -> MobileServiceType.NONE
                }
    }
}
