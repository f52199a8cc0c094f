/*
 * Reaches the device's eUICC manager through the EUICC system service.
 */
package com.orange.omnis.library.esim.ui.sdk

import android.content.Context
import android.telephony.euicc.EuiccManager

/**
 * Access to the device's eUICC: a device supports eSIM when it has an enabled EuiccManager.
 */
object ESimManager {
    fun getEuiccManager(context: Context): EuiccManager =
        context.getSystemService(Context.EUICC_SERVICE) as EuiccManager

    /**
     * The as? cast and == true make this false, not an exception, when the service is absent or
     * disabled.
     */
    fun isESimSupported(context: Context): Boolean =
        (context.getSystemService(Context.EUICC_SERVICE) as? EuiccManager)?.isEnabled == true
}
