/*
 * Holds one bundled offering; every field is nullable and the options stay untyped.
 */
package com.orange.omnis.library.esim.domain.model

data class BundledProductOffering(
    val id: String?,
    val productOfferingType: String?,
    val name: String?,
    val description: String?,
    val productOfferingOptions: Any?
)
