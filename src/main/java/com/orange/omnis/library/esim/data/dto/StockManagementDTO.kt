/*
 * Moshi model of a stock management record: JSON "@type" maps to type, and every property is
 * nullable and defaults to null when its key is absent.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockManagementDTO(
	@Json(name = "searchCriteria") val searchCriteria: SearchCriteriaDTO? = null,
	@Json(name = "@type") val type: String? = null,
	@Json(name = "id") val id: String? = null,
	@Json(name = "state") val state: String? = null,
	@Json(name = "creationDate") val creationDate: String? = null,
	@Json(name = "queryStockLevelItem") val queryStockLevelItem: List<QueryStockLevelItemItem?>? = null
)
