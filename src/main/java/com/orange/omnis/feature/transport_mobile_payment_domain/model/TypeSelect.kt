/*
 * Tells which kind of choice a selection refers to: region or transport.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model

enum class TypeSelect {
    REGION,
    TRANSPORT
}
