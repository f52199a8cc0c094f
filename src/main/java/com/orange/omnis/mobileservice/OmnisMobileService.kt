/*
 * Process-wide record of which mobile services the device offers. init probes and stores the
 * answer, getMobileService returns it, and before init it returns None.
 */
package com.orange.omnis.mobileservice

import android.content.Context
import com.orange.omnis.service.isHmsAvailable
import com.orange.omnis.service.isGmsAvailable as gmsAvailable

/** Which mobile services (Google or Huawei) the device offers, found once by [init]. */
object OmnisMobileService {

    enum class MobileService { Gms, Hms, None }

    private var mobileService = MobileService.None

    /** Google services win when both are present. */
    fun init(context: Context) {
        mobileService = when {
            gmsAvailable(context) -> MobileService.Gms
            isHmsAvailable(context) -> MobileService.Hms
            else -> MobileService.None
        }
    }

    fun getMobileService(): MobileService = mobileService

    /**
     * Probes again on every call instead of reading the stored value. The import is aliased so
     * that this member's own name does not hide the function it calls.
     */
    fun isGmsAvailable(context: Context): Boolean = gmsAvailable(context)
}
