/*
 * Reads and writes ChannelBody as a JSON object with the single key id. fromJson skips unknown
 * keys, rejects a null id and uses mask bit 0 to tell whether id was present. When id is missing,
 * a cached reflective constructor applies the default id.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChannelBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelBody>() {

	private val options = JsonReader.Options.of("id")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

	@Volatile
	private var constructorRef: Constructor<ChannelBody>? = null
	override fun fromJson(reader: JsonReader): ChannelBody {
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
					id = this.stringAdapter.fromJson(reader)
					// An explicit JSON null is refused here, so id never becomes null. A missing
					// key is not an error and only leaves bit 0 set.
					id ?: throw Util.unexpectedNull("id", "id", reader)
					mask = mask and 1.inv()
				}
			}
		}
		reader.endObject()
		// -2 means bit 0 was cleared, so id was read. Otherwise mask stays -1 and the constructor
		// substitutes MYO_ESIM.
		if (mask == -2) {
			return ChannelBody(id = id as String)
		} else {
			// Missing properties fall back to their defaults via the synthetic constructor
			val localConstructor: Constructor<ChannelBody> = this.constructorRef
					?: ChannelBody::class.java.getDeclaredConstructor(String::class.java,
							Int::class.javaPrimitiveType,
							Util.DEFAULT_CONSTRUCTOR_MARKER)
							.also { this.constructorRef = it }
			return localConstructor.newInstance(id, mask, null)
		}
	}

	override fun toJson(writer: JsonWriter, body: ChannelBody?) {
		if (body == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		this.stringAdapter.toJson(writer, body.id)
		writer.endObject()
	}

	override fun toString(): String {
		return "GeneratedJsonAdapter(ChannelBody)"
	}
}
