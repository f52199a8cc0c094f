/*
 * Holds the non-null matchingId and smdpAddress strings of one eSIM profile.
 */
package com.orange.omnis.library.esim.domain.model

data class ESimProfile(
    val matchingId: String,
    val smdpAddress: String
)
