/*
 * Converts Reason to and from a JSON object with Moshi. fromJson collects keys in any order into
 * locals and builds Reason only after the object closes, while toJson always writes message then
 * code.
 */
package com.orange.omnis.feature.temporary_suspension_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ReasonJsonAdapter(moshi: Moshi) : JsonAdapter<Reason>() {
	/**
	 * selectName maps a key to its index here: 0 for message, 1 for code, -1 for anything else.
	 */
	private val options = JsonReader.Options.of("message",
			"code")

	/**
	 * One String adapter serves both fields; a null result is rejected in fromJson rather than
	 * stored.
	 */
	private val stringAdapter = moshi.adapter<String>(String::class.java,
			emptySet(),
			"message")

	/**
	 * Decode json to {@link Reason}
	 */
	override fun fromJson(reader: JsonReader): Reason {
		// Each local stays null until its key is read; a repeated key overwrites the earlier
		// value.
		var message: String? = null
		var code: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
						"message", reader)
				1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
						"code", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// A missing key, e.g. {"code":"X"}, fails here with a missing-property error, after the
		// whole object has been consumed.
		return Reason(
				message = message ?: throw Util.missingProperty("message", "message", reader),
				code = code ?: throw Util.missingProperty("code", "code", reader)
		)
	}

	/**
	 * Encode {@link Reason} to json
	 */
	override fun toJson(writer: JsonWriter, value: Reason?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("message")
		stringAdapter.toJson(writer, value.message)
		writer.name("code")
		stringAdapter.toJson(writer, value.code)
		writer.endObject()
	}

	override fun toString(): String {
		// The 28 is only the builder's initial capacity; the result is
		// GeneratedJsonAdapter(Reason).
		return buildString(28) { append("GeneratedJsonAdapter(").append("Reason").append(')') }
	}
}
