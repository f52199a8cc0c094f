/*
 * Hand-written Moshi adapters for request models that hold an id and at most one more string.
 * IdJsonAdapter does all the reading and writing. Each subclass says which second JSON name it
 * uses, if any, how create builds its object from the id and that value, and how values splits an
 * object back into them. Reading keeps the last value seen for each name and skips unknown names.
 */
package com.orange.omnis.feature.universe_gamification_domain.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes the id-only objects Game and GameSpec and the PublicKey; the three adapters share
 * [IdJsonAdapter].
 */
abstract class IdJsonAdapter<T>(moshi: Moshi, private val secondName: String?) : JsonAdapter<T>() {
    /**
     * Index 0 is always "id" and index 1 is the second name, which is what the when in fromJson
     * relies on.
     */
    private val options = if (secondName == null) JsonReader.Options.of("id") else JsonReader.Options.of("id", secondName)
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    abstract fun create(id: String, second: String?): T
    abstract fun values(value: T): Pair<String, String?>

    override fun fromJson(reader: JsonReader): T {
        var id: String? = null
        var other: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null id fails here at once. An absent id fails only after the whole
                // object is read, so {"name":"x"} throws a missing-property error.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> other = stringAdapter.fromJson(reader)
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return create(id ?: throw Util.missingProperty("id", "id", reader), other)
    }

    override fun toJson(writer: JsonWriter, value_: T?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        val (id, other) = values(value_)
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, id)
        if (secondName != null) {
            writer.name(secondName)
            stringAdapter.toJson(writer, other)
        }
        writer.endObject()
    }
}

class GameJsonAdapter(moshi: Moshi) : IdJsonAdapter<Game>(moshi, null) {
    override fun create(id: String, second: String?) = Game(id)
    override fun values(value: Game) = value.id to null
}

class GameSpecJsonAdapter(moshi: Moshi) : IdJsonAdapter<GameSpec>(moshi, null) {
    override fun create(id: String, second: String?) = GameSpec(id)
    override fun values(value: GameSpec) = value.id to null
}

class PublicKeyJsonAdapter(moshi: Moshi) : IdJsonAdapter<PublicKey>(moshi, "name") {
    /**
     * A name that is absent or null falls back to "msisdn", so {"id":"123"} reads as
     * PublicKey("123", "msisdn").
     */
    override fun create(id: String, second: String?) = PublicKey(id, second ?: "msisdn")
    override fun values(value: PublicKey) = value.id to value.idType
}
