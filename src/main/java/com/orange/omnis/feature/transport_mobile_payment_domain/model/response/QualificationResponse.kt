/*
 * Immutable model of a qualification result that carries identifiers, state strings, three provide
 * flags, a channel and public key from the request package, and its list of qualification items.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model.response

import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.Channel
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.PublicKey

data class QualificationResponse(
    val publicKey: PublicKey,
    val id: String,
    val state: String,
    val provideAlternative: Boolean,
    val provideOnlyAvailable: Boolean,
    val provideUnavailabilityReason: Boolean,
    val qualificationResult: String,
    val channel: Channel,
    val items: List<QualificationItem>
)
