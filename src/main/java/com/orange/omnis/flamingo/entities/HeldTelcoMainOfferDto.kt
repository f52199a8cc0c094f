package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@JsonClass(generateAdapter = true)
data class HeldTelcoMainOfferDto(
    val productOffering: ProductOfferingDto,
    val description: String?,
    val status: OfferStatusDto?,
    val identifier: OfferIdentifierDto,
    val customUserId: String? = null,
    val ratingType: RatingTypeDto,
    val nextRenewalDate: Date?,
    val dashboardType: String?,
    val customMetadata: List<CustomMetadataDto>?,
    val linkedHeldTelcoMainOffers: List<LinkedHeldTelcoMainOfferDto>?,
    val specialStatuses: List<String>?
) {
    // Lazily map metadata for easy access to prepaid-specific fields
    val metadataMap: Map<String, CustomMetadataDto> by lazy {
        // If several entries share a key, associateBy keeps the last one. A null list gives an
        // empty map, so the getters below return null rather than throw.
        customMetadata?.associateBy { it.key } ?: emptyMap()
    }

    /**
     * Expiry date for an ACTIVE prepaid number, parsed into a [Date].
     */
    val prepaidNumberActiveExpireDate: Date?
        get() = parseDate(metadataMap["prepaidNumberActiveExpireDate"]?.value)

    /**
     * Expiry date for an INACTIVE prepaid number, parsed into a [Date].
     */
    val prepaidNumberInactiveExpireDate: Date?
        get() = parseDate(metadataMap["prepaidNumberInactiveExpireDate"]?.value)

    /**
     * Expiry date for a SUSPENDED prepaid number, parsed into a [Date].
     */
    val prepaidNumberSuspendedExpireDate: Date?
        get() = parseDate(metadataMap["prepaidNumberSuspendedExpireDate"]?.value)

    /**
     * Current status string of a prepaid number, if provided.
     */
    val prepaidStatus: String?
        get() = metadataMap["prepaidNumberStatus"]?.value

    /**
     * Returns null for a null input and for any string that fails to parse, so a malformed value
     * never propagates as an exception.
     */
    private fun parseDate(dateStr: String?): Date? {
        return try {
            // A new formatter is created on every call because SimpleDateFormat is not
            // thread-safe. The pattern X requires an ISO offset such as Z or +01. For example,
            // 2024-05-01T10:00:00Z parses to 10:00 UTC.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.getDefault()).apply {
                // This zone only applies when no offset is parsed. The X in the pattern normally
                // overrides it.
                timeZone = TimeZone.getTimeZone("UTC")
            }
            dateStr?.let { format.parse(it) }
        } catch (e: Exception) {
            null
        }
    }
}
