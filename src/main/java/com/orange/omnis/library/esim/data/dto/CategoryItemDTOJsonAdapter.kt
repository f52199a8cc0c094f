/*
 * Reads and writes CategoryItemDTO as a JSON object with keys id and name. fromJson accepts the
 * keys in any order, skips unknown ones and clears one mask bit for each key it reads. The mask
 * then chooses between the plain constructor and a cached reflective one that fills absent
 * properties with their defaults.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryItemDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryItemDTO>() {

	private val options = JsonReader.Options.of("id", "name")
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

	@Volatile
	private var constructorRef: Constructor<CategoryItemDTO>? = null
	override fun fromJson(reader: JsonReader): CategoryItemDTO {
		reader.beginObject()
		var id: String? = null
		var name: String? = null
		// Each cleared bit marks a property that was present in the JSON
		var mask = -1
		while (reader.hasNext()) {
			// selectName gives the key's index in options, or -1 for any other key, whose value is
			// then skipped.
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					id = this.nullableStringAdapter.fromJson(reader)
					mask = mask and 1.inv()
				}
				1 -> {
					name = this.nullableStringAdapter.fromJson(reader)
					mask = mask and 2.inv()
				}
			}
		}
		reader.endObject()
		// -4 has only the two low bits cleared, so both keys were read. For example, JSON with
		// only id leaves mask at -2 and takes the else path, where the set bit 1 makes name use
		// its default.
		if (mask == -4) {
			return CategoryItemDTO(
			    id = id, 
			    name = name
			)
		} else {
			// Missing properties fall back to their defaults via the synthetic constructor
			val localConstructor: Constructor<CategoryItemDTO> = this.constructorRef ?:
					    CategoryItemDTO::class.java.getDeclaredConstructor(String::class.java,
					        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
						    .also { this.constructorRef = it }
			return localConstructor.newInstance(id, name, mask, null)
		}
	}

	override fun toJson(writer: JsonWriter, dto: CategoryItemDTO?) {
		if (dto == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		this.nullableStringAdapter.toJson(writer, dto.id)
		writer.name("name")
		this.nullableStringAdapter.toJson(writer, dto.name)
		writer.endObject()
	}

	override fun toString(): String {
		return "GeneratedJsonAdapter(CategoryItemDTO)"
	}
}
