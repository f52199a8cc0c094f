/*
 * Reads and writes Channel as a JSON object with the nullable keys name and id. fromJson reads the
 * keys in any order, skips unknown ones, and clears mask bit 0 for name and bit 1 for id. The mask
 * then chooses the plain constructor or a cached reflective one that defaults absent properties.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChannelJsonAdapter(moshi: Moshi) : JsonAdapter<Channel>() {

	private val options = JsonReader.Options.of("name", "id")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

	@Volatile
	private var constructorRef: Constructor<Channel>? = null
	override fun fromJson(reader: JsonReader): Channel {
		reader.beginObject()
		var name: String? = null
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
					name = this.nullableStringAdapter.fromJson(reader)
					mask = mask and 1.inv()
				}
				1 -> {
					id = this.nullableStringAdapter.fromJson(reader)
					mask = mask and 2.inv()
				}
			}
		}
		reader.endObject()
		// With only name present, mask is -2, so the else path passes bit 1 set and id takes its
		// default.
		if (mask == -4) {
			return Channel(
			    name = name, 
			    id = id
			)
		} else {
			// Missing properties fall back to their defaults via the synthetic constructor
			val localConstructor: Constructor<Channel> = this.constructorRef ?:
					    Channel::class.java.getDeclaredConstructor(String::class.java,
					        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
						    .also { this.constructorRef = it }
			return localConstructor.newInstance(name, id, mask, null)
		}
	}

	override fun toJson(writer: JsonWriter, channel: Channel?) {
		if (channel == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("name")
		this.nullableStringAdapter.toJson(writer, channel.name)
		writer.name("id")
		this.nullableStringAdapter.toJson(writer, channel.id)
		writer.endObject()
	}

	override fun toString(): String {
		return "GeneratedJsonAdapter(Channel)"
	}
}
