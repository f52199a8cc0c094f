/*
 * Converts StockManagementDTO to and from JSON with Moshi. fromJson matches each key against
 * options by index, reads its value through a child adapter and clears one mask bit per key seen.
 * The mask then decides between the plain constructor and a cached reflective one that applies
 * defaults. toJson writes the six keys back in the same order as options.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi generated adapter
 */
class StockManagementDTOJsonAdapter(moshi: Moshi) : JsonAdapter<StockManagementDTO>() {
	/**
	 * The position of each name is the index selectName returns, so it must match the branches
	 * below.
	 */
	private val options: Options = Options.of(
			"searchCriteria", "@type", "id", "state", "creationDate","queryStockLevelItem")

	private val nullableSearchCriteriaDTOAdapter: JsonAdapter<SearchCriteriaDTO?> = moshi.adapter(SearchCriteriaDTO::class.java,
			emptySet(), "searchCriteria")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "type")

	private val nullableListOfNullableQueryStockLevelItemItemAdapter: JsonAdapter<List<QueryStockLevelItemItem?>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
			QueryStockLevelItemItem::class.java), emptySet(), "queryStockLevelItem")

	@Volatile
	private var constructorRef: Constructor<StockManagementDTO>? = null

	override fun fromJson(reader: JsonReader): StockManagementDTO {
		var searchCriteria: SearchCriteriaDTO? = null
		var type: String? = null
		var id: String? = null
		var state: String? = null
		var creationDate: String? = null
		var queryStockLevelItem: List<QueryStockLevelItemItem?>? = null
		// Each key seen clears its bit, from bit 0 for searchCriteria to bit 5 (0x20) for
		// queryStockLevelItem, even when its value is an explicit JSON null.
		var mask = 0xffffffff.toInt()
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					searchCriteria = nullableSearchCriteriaDTOAdapter.fromJson(reader)
					mask = mask and 0x00000001.inv()
				}
				1 -> {
					type = nullableStringAdapter.fromJson(reader)
					mask = mask and 0x00000002.inv()
				}
				2 -> {
					id = nullableStringAdapter.fromJson(reader)
					mask = mask and 0x00000004.inv()
				}
				3 -> {
					state = nullableStringAdapter.fromJson(reader)
					mask = mask and 0x00000008.inv()
				}
				4 -> {
					creationDate = nullableStringAdapter.fromJson(reader)
					mask = mask and 0x00000010.inv()
				}
				5 -> {
					queryStockLevelItem = nullableListOfNullableQueryStockLevelItemItemAdapter.fromJson(reader)
					mask = mask and 0x00000020.inv()
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Reached only when all six bits are clear. Example: JSON with only searchCriteria and id
		// gives 0xffffffff & ~0x1 & ~0x4 = 0xfffffffa, so the else branch runs instead.
		if (mask == 0xffffffc0.toInt()) {
			return StockManagementDTO(searchCriteria, type, id, state, creationDate, queryStockLevelItem)
		} else {
			// The parameter list ends with Int and the marker type, which selects Kotlin's
			// default-argument constructor; with mask 0xfffffffa it fills type, state,
			// creationDate and queryStockLevelItem with their null defaults.
			val localConstructor: Constructor<StockManagementDTO> = this.constructorRef ?:
					StockManagementDTO::class.java.getDeclaredConstructor(SearchCriteriaDTO::class.java,
					String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
						this.constructorRef = it
					}
			return localConstructor.newInstance(searchCriteria, type, id, state, creationDate, queryStockLevelItem, mask, null)
		}
	}

	override fun toJson(writer: JsonWriter, value: StockManagementDTO?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// All six keys are written, including null ones; the writer's serializeNulls setting
		// decides whether nulls appear.
		writer.beginObject()
		writer.name("searchCriteria")
		nullableSearchCriteriaDTOAdapter.toJson(writer, value.searchCriteria)
		writer.name("@type")
		nullableStringAdapter.toJson(writer, value.type)
		writer.name("id")
		nullableStringAdapter.toJson(writer, value.id)
		writer.name("state")
		nullableStringAdapter.toJson(writer, value.state)
		writer.name("creationDate")
		nullableStringAdapter.toJson(writer, value.creationDate)
		writer.name("queryStockLevelItem")
		nullableListOfNullableQueryStockLevelItemItemAdapter.toJson(writer, value.queryStockLevelItem)
		writer.endObject()
	}

	override fun toString(): String {
		return buildString(40) {
			append("GeneratedJsonAdapter(")
			append("StockManagementDTO")
			append(')')
		}
	}
}
