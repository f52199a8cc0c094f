/*
 * Models an account object from product inventory JSON, with an optional nested bill structure;
 * every field is nullable and defaults to null.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.product_inventory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountDto (

    @Json(name = "@referredType")
    val referredType: String? = null,

    @Json(name = "billStructure")
    val billStructure: BillStructureDto? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "type")
    val type: String? = null

)
