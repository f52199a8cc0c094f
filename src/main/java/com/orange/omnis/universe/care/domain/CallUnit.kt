/*
 * Call-duration units with their length in seconds and matching DomainUnit values; fromDomainUnit
 * returns the first constant listing a unit equal to the argument, else null.
 */
package com.orange.omnis.universe.care.domain

import com.orange.omnis.domain.DomainUnit

enum class CallUnit (
    val secondsCount: Double,
    internal val domainUnits: List<DomainUnit>) {
    SECOND(1.0, listOf(DomainUnit.SEC(), DomainUnit.CEK())),
    MINUTE(60.0, listOf(DomainUnit.MIN(), DomainUnit.MIN_AR(), DomainUnit.МИН())),
    HOUR(3600.0, listOf(DomainUnit.HOUR()));

    companion object {
        fun fromDomainUnit(domainUnit: DomainUnit?): CallUnit? = values().firstOrNull {
            return@firstOrNull it.domainUnits.contains(domainUnit)
        }
    }
}
