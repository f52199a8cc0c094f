/*
 * Holds the dependency bindings that pick the mobile service implementation. Google services are
 * checked first, then Huawei, with a no-op implementation as the fallback. The two availability
 * checks are also exposed as top-level functions.
 */
package com.orange.omnis.service

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability
import com.orange.omnis.service.gms.GoogleMobileServiceImpl
import com.orange.omnis.service.hms.HuaweiMobileServiceImpl
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

internal val coreServicesModule = Kodein.Module(name = "coreServicesModule") {

    // The binding is a singleton, so the provider is chosen once, on first retrieval. A device
    // with both services gets the Google implementation because that check runs first.
    bind<OmnisMobileService>() with singleton {
        val applicationContext: Context = instance()
        when {
            isGmsAvailable(applicationContext) -> GoogleMobileServiceImpl()
            isHmsAvailable(applicationContext) -> HuaweiMobileServiceImpl(instance())
            else -> NoMobileServiceImpl()
        }
    }

    bind<CoreServicesLibrariesHandler>() with singleton { CoreServicesLibrariesHandler() }
}

/**
 * True only when the availability check returns ConnectionResult.SUCCESS; every other status
 * counts as unavailable.
 */
fun isGmsAvailable(
        context: Context
): Boolean = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

fun isHmsAvailable(
        context: Context
): Boolean = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == ConnectionResult.SUCCESS
