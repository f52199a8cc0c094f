/*
 * Callback that receives the raw text of a scanned barcode.
 */
package com.orange.omnis.feature.transport_mobile_payment_ui.barcode

interface ScanningResultListener {
    fun onScanned(barcode: String)
}
