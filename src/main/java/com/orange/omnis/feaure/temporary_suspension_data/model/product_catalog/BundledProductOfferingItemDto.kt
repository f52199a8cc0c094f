package com.orange.omnis.feaure.temporary_suspension_data.model.product_catalog

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A bundled product offering item.
 *
 * @property name The name of the product offering.
 * @property description The description of the product offering.
 */
@JsonClass(generateAdapter = true)
public data class BundledProductOfferingItemDto(

    @Json(name = "productOfferingType")
    public val productOfferingType: String,

    @Json(name = "bundledProductOfferingOption")
    public val bundledProductOfferingOption: BundledProductOfferingOptionDto? = null,

    @Json(name = "name")
    public val name: String,

    @Json(name = "description")
    public val description: String? = null,

    @Json(name = "id")
    public val id: String
)
