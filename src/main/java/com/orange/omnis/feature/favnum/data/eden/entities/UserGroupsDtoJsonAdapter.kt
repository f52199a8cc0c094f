/*
 * Converts the top-level userGroups JSON object to UserGroupsDto and back. The single key
 * userGroups maps to the property userGroupsDtos. Each element is decoded by the adapter Moshi
 * resolves for UserGroupDto. An absent key leaves the list null.
 */
package com.orange.omnis.feature.favnum.data.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

/**
 * {@code JsonAdapter} for {@link UserGroupsDto}.
 */
class UserGroupsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserGroupsDto>() {
  /**
   * Only userGroups is recognised; any other key is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userGroups")

  private val nullableListOfUserGroupDtoAdapter: JsonAdapter<List<UserGroupDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserGroupDto::class.java), emptySet(), "userGroupsDtos")

  /**
   * 35 is the length of GeneratedJsonAdapter(UserGroupsDto): 21 + 13 + 1.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UserGroupsDto").append(')') }

  override fun fromJson(reader: JsonReader): UserGroupsDto {
    reader.beginObject()
    var userGroupsDtos: List<UserGroupDto>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userGroupsDtos = nullableListOfUserGroupDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserGroupsDto(
        userGroupsDtos = userGroupsDtos
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserGroupsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The JSON name is written here, not the Kotlin property name.
    writer.name("userGroups")
    nullableListOfUserGroupDtoAdapter.toJson(writer, value_.userGroupsDtos)
    writer.endObject()
  }
}
