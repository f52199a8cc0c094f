package com.orange.omnis.library.esim.domain.model

/**
 * Product Offering entity and its details.
 *
 * @property id Product Offering ID.
 * @property bundle Product Offer bundle flag (if available, else false).
 * @property productOfferingType Product Offer type.
 * @property bundledProductOfferingOption Details about bundle option(if available).
 * @property name Product Offer name.
 * @property description Product Offer description and details.
 */
data class ProductOffering(
    val id: String,
    val bundle: Boolean = false,
    val productOfferingType: String,
    val bundledProductOfferingOption: BundledProductOfferingOption? = null,
    val name: String,
    val description: String?,
)
