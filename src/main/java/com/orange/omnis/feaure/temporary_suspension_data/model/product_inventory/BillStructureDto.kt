/*
 * Wraps an account's optional billing cycle specification, which defaults to null when the key is
 * absent.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.product_inventory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillStructureDto (

    @Json(name = "cycleSpecification")
    val cycleSpecification: CycleSpecificationDto? = null

)
