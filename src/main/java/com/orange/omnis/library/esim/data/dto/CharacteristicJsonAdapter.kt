/*
 * Reads and writes Characteristic as a JSON object with the single key id. fromJson skips unknown
 * keys and clears mask bit 0 when it reads id, even if the value is JSON null. toJson throws on a
 * null Characteristic and otherwise writes id through the nullable string adapter.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CharacteristicJsonAdapter(moshi: Moshi) : JsonAdapter<Characteristic>() {

	private val options = JsonReader.Options.of("id")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

	@Volatile
	private var constructorRef: Constructor<Characteristic>? = null
	override fun fromJson(reader: JsonReader): Characteristic {
		reader.beginObject()
		var id: String? = null
		// Each cleared bit marks a property that was present in the JSON
		var mask = -1
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					id = this.nullableStringAdapter.fromJson(reader)
					mask = mask and 1.inv()
				}
			}
		}
		reader.endObject()
		// -2 means id was read. An object without id keeps mask at -1 and goes through the
		// reflective constructor, which yields the default null.
		if (mask == -2) {
			return Characteristic(
			    id = id
			)
		} else {
			// Missing properties fall back to their defaults via the synthetic constructor
			val localConstructor: Constructor<Characteristic> = this.constructorRef
					?: Characteristic::class.java.getDeclaredConstructor(String::class.java,
							Int::class.javaPrimitiveType,
							Util.DEFAULT_CONSTRUCTOR_MARKER)
							.also { this.constructorRef = it }
			// The arguments follow the defaults constructor's order: the property values, then the
			// mask of properties to default, then null for the marker parameter.
			return localConstructor.newInstance(id, mask, null)
		}
	}

	override fun toJson(writer: JsonWriter, characteristic: Characteristic?) {
		if (characteristic == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		this.nullableStringAdapter.toJson(writer, characteristic.id)
		writer.endObject()
	}

	override fun toString(): String {
		return "GeneratedJsonAdapter(Characteristic)"
	}
}
