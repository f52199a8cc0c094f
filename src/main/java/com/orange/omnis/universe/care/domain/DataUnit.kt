/*
 * Lists binary data-size units, each with its byte multiple and the DomainUnit forms that map to
 * it.
 */
package com.orange.omnis.universe.care.domain

import com.orange.omnis.domain.DomainUnit
import kotlin.math.pow

enum class DataUnit(val bytesCount: Double, internal val domainUnits: List<DomainUnit>) {
    B(bytesCount = 1.0, domainUnits = listOf(DomainUnit.B(), DomainUnit.O())),
    KB(bytesCount = 1024.0, domainUnits = listOf(DomainUnit.KB(), DomainUnit.KO())),
    /**
     * Powers of 1024, so MB is 1,048,576 bytes and GB 1,073,741,824.
     */
    MB(bytesCount = 1024.0.pow(2), domainUnits = listOf(DomainUnit.MB(), DomainUnit.MO())),
    GB(bytesCount = 1024.0.pow(3), domainUnits = listOf(DomainUnit.GB(), DomainUnit.GO())),
    TB(bytesCount = 1024.0.pow(4), domainUnits = listOf(DomainUnit.TB(), DomainUnit.TO()));

    companion object {
        /**
         * Matching uses list contains, so it depends on DomainUnit equality; a null or unmatched
         * unit gives null.
         */
        fun fromDomainUnit(domainUnit: DomainUnit?): DataUnit? = values().firstOrNull { it.domainUnits.contains(domainUnit) }
    }
}
