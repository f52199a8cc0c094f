/*
 * Converts QualificationItem to and from a JSON object with Moshi, where id, action and
 * gameSpecification are all required. fromJson matches each name against the options table, hands
 * the value to the shared String adapter or the GameSpec adapter, and builds the item only after
 * the whole object is consumed. toJson writes the same three names in a fixed order. Both delegate
 * adapters are looked up once, when the adapter is built.
 */
package com.orange.omnis.feature.universe_gamification_domain.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class QualificationItemJsonAdapter(moshi: Moshi) : JsonAdapter<QualificationItem>() {
    /**
     * The index of each name here is what selectName returns, so the order must match the 0, 1 and
     * 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "action", "gameSpecification")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val gameSpecAdapter: JsonAdapter<GameSpec> = moshi.adapter(GameSpec::class.java, emptySet(), "gameSpecification")

    public override fun fromJson(reader: JsonReader): QualificationItem {
        var id: String? = null
        var action: String? = null
        var gameSpecification: GameSpec? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any field throws at once, and a repeated key simply
                // overwrites the earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                2 -> gameSpecification = gameSpecAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameSpecification", "gameSpecification", reader)
                -1 -> {
                    /* Unknown name, skip it. */
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that never appeared is reported only here, after endObject, so the error comes
        // once the object has been fully read.
        return QualificationItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader),
            gameSpecification = gameSpecification ?: throw Util.missingProperty("gameSpecification", "gameSpecification", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: QualificationItem?) {
        // A null item cannot be written directly; callers must wrap the adapter in nullSafe() to
        // emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("gameSpecification")
        gameSpecAdapter.toJson(writer, value_.gameSpecification)
        writer.endObject()
    }

    /**
     * Gives a fixed label for debugging and logs, with the builder presized for the text.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("QualificationItem")
        append(')')
    }
}
