/*
 * Converts EligibilityStatusDto to and from a JSON object whose six keys must all be present and
 * non-null. fromJson reads keys in any order into nullable locals and skips any other key together
 * with its value. It passes strings, the public key, the channel and the item list to adapters
 * taken from the Moshi instance. After endObject it builds the object, throwing for the first
 * missing field in constructor order. toJson writes the six keys in the same order as the options
 * list.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class EligibilityStatusDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EligibilityStatusDto>() {
  /**
   * selectName returns the position in this list, from 0 for id up to 5 for the item list,
   * matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "state",
      "qualificationResult", "publicKey", "channel", "gameSpecificationQualificationItem")

  /**
   * Shared by id, state and qualificationResult, both when reading and when writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val publicKeyDtoAdapter: JsonAdapter<PublicKeyDto> =
      moshi.adapter(PublicKeyDto::class.java, emptySet(), "publicKey")

  private val channelDtoAdapter: JsonAdapter<ChannelDto> =
      moshi.adapter(ChannelDto::class.java, emptySet(), "channel")

  /**
   * Built from a parameterized List type so Moshi resolves GameSpecificationQualificationItemDto
   * as the element type rather than treating it as a raw list.
   */
  private val listOfGameSpecificationQualificationItemDtoAdapter:
      JsonAdapter<List<GameSpecificationQualificationItemDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GameSpecificationQualificationItemDto::class.java),
      emptySet(), "gameSpecificationQualificationItem")

  /**
   * Capacity 42 is the label's length: 21 + 20 + 1 characters.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("EligibilityStatusDto").append(')') }

  public override fun fromJson(reader: JsonReader): EligibilityStatusDto {
    var id: String? = null
    var state: String? = null
    var qualificationResult: String? = null
    var publicKey: PublicKeyDto? = null
    var channel: ChannelDto? = null
    var gameSpecificationQualificationItem: List<GameSpecificationQualificationItemDto>?
        = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws here through unexpectedNull, while an absent key is caught
        // only after the loop through missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
        2 -> qualificationResult = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "qualificationResult", "qualificationResult", reader)
        3 -> publicKey = publicKeyDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicKey",
            "publicKey", reader)
        4 -> channel = channelDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel", "channel",
            reader)
        5 -> gameSpecificationQualificationItem =
            listOfGameSpecificationQualificationItemDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("gameSpecificationQualificationItem",
                "gameSpecificationQualificationItem", reader)
      }
    }
    reader.endObject()
    // The elvis checks run in argument order, so if both state and channel are missing the error
    // names state.
    return EligibilityStatusDto(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      state = state ?: throw Util.missingProperty("state", "state", reader),
      qualificationResult = qualificationResult ?: throw Util.missingProperty("qualificationResult",
          "qualificationResult", reader),
      publicKey = publicKey ?: throw Util.missingProperty("publicKey", "publicKey", reader),
      channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
      gameSpecificationQualificationItem = gameSpecificationQualificationItem ?:
          throw Util.missingProperty("gameSpecificationQualificationItem", "gameSpecificationQualificationItem",
          reader)
    )
  }

  /**
   * Writes every field unconditionally, since there are no optional keys to leave out.
   */
  public override fun toJson(writer: JsonWriter, value_: EligibilityStatusDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("qualificationResult")
    stringAdapter.toJson(writer, value_.qualificationResult)
    writer.name("publicKey")
    publicKeyDtoAdapter.toJson(writer, value_.publicKey)
    writer.name("channel")
    channelDtoAdapter.toJson(writer, value_.channel)
    writer.name("gameSpecificationQualificationItem")
    listOfGameSpecificationQualificationItemDtoAdapter.toJson(writer,
        value_.gameSpecificationQualificationItem)
    writer.endObject()
  }
}
