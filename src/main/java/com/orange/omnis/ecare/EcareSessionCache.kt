/*
 * Keeps tariff names in memory, keyed by plan id.
 */
package com.orange.omnis.ecare

class EcareSessionCache {
    val tariffNames = mutableMapOf<String, String?>()

    /**
     * Returns null both for unknown plan ids and for ids stored with a null name.
     */
    fun getCachedTariffName(planId: String): String? = tariffNames[planId]

    fun setTariffName(planId: String, tariffName: String?) {
        tariffNames[planId] = tariffName
    }
}
