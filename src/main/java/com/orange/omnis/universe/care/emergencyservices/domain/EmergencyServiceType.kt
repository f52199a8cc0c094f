package com.orange.omnis.universe.care.emergencyservices.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
/**
 * Enumeration of emergency services types
 */
enum class EmergencyServiceType {
    /**
     * The JSON constants must match these names exactly, or the enum adapter rejects the value.
     */
    DATA,
    CREDIT
}
