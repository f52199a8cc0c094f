package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import ep.i_2
import fr.w0_2
import gp.c_2
import java.lang.reflect.Constructor

class CategoryItemDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryItemDTO>() {

	/**
	 * The option indices 0 and 1 must match the when branches below.
	 */
	private val options = JsonReader.Options.of("id", "name")
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, w0_2.d(), "id")

	@Volatile
	private var constructorRef: Constructor<CategoryItemDTO>? = null
	override fun fromJson(reader: JsonReader): CategoryItemDTO {
		reader.t()
		var id: String? = null
		var name: String? = null
		// Each cleared bit marks a property that was present in the JSON
		var mask = -1
		while (reader.x()) {
			when (reader.Q(options)) {
				-1 -> {
					reader.h0()
					reader.i0()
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
		reader.v()
		// -4 means bits 0 and 1 are both cleared, so every property was read and the plain
		// constructor suffices.
		if (mask == -4) {
			return CategoryItemDTO(
			    id = id, 
			    name = name
			)
		} else {
			// Missing properties fall back to their defaults via the synthetic constructor
			val localConstructor: Constructor<CategoryItemDTO> = this.constructorRef ?:
					    CategoryItemDTO::class.java.getDeclaredConstructor(String::class.java,
					        String::class.java, Int::class.javaPrimitiveType, c_2.c)
						    .also { this.constructorRef = it }
			// The mask tells the synthetic constructor which arguments to replace with their
			// declared defaults.
			return localConstructor.newInstance(id, name, mask, null)
		}
	}

	override fun toJson(writer: i_2, dto: CategoryItemDTO?) {
		// A null value is rejected; a null id or name inside a present object is still written
		// out.
		if (dto == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.u()
		writer.C("id")
		this.nullableStringAdapter.toJson(writer, dto.id)
		writer.C("name")
		this.nullableStringAdapter.toJson(writer, dto.name)
		writer.y()
	}

	override fun toString(): String {
		return "GeneratedJsonAdapter(CategoryItemDTO)"
	}
}
