/*
 * Reports whether the active network runs over cellular or Wi-Fi by reading ConnectivityManager's
 * transport flags on every call, with nothing cached. isOnline and both transport checks end in
 * hasCapabilities, which answers false when there is no active network or no capabilities for it.
 */
package com.orange.omnis.domain

import android.annotation.TargetApi
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class NetworkManager(context: Context) {

    private val connectivityManager = context
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun isOnline(): Boolean = isCellularTransport() || isWifiTransport()

    fun isCellularTransport(): Boolean = checkTransport(
        NetworkCapabilities.TRANSPORT_CELLULAR,
        ConnectivityManager.TYPE_MOBILE
    )

    fun isWifiTransport(): Boolean = checkTransport(
        NetworkCapabilities.TRANSPORT_WIFI,
        ConnectivityManager.TYPE_WIFI
    )

    private fun checkTransport(capability: Int, deprecatedNetworkType: Int): Boolean =
        hasCapabilities(capabilities = listOf(capability))

    @TargetApi(Build.VERSION_CODES.M)
    private fun hasCapabilities(capabilities: List<Int>): Boolean {
        val network = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
        // Either lookup can return null, and then the answer is false. An empty capability list
        // also gives false.
        return if (network != null && networkCapabilities != null) {
            if (capabilities.isNotEmpty()) {
                capabilities.any { networkCapabilities.hasTransport(it) }
            } else {
                false
            }
        } else {
            false
        }
    }
}
