/*
 * Finds the first additional characteristic named consumptionView, ignoring case; null if none or
 * list null.
 */
package com.orange.omnis.flamingo.entities

private const val CHARACTERISTICS_NAME_CONSUMPTION_VIEW = "consumptionView"

val LineInformationDto.consumptionView: AdditionalCharacteristics?
    get() = additionalCharacteristics?.firstOrNull { it.name.equals(CHARACTERISTICS_NAME_CONSUMPTION_VIEW, true) }
