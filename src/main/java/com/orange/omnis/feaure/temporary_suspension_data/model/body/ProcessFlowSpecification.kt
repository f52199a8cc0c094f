/*
 * Holds the single string id that ProcessFlowBody carries as processFlowSpecification.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProcessFlowSpecification(@Json(name = "id") val id: String)
