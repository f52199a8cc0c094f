package com.orange.omnis.feature.favnum.data.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import json.JsonWriter
import json.Types

/**
 * {@code JsonAdapter} for {@link UserGroupsDto}.
 */
class UserGroupsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserGroupsDto>() {
  /**
   * The only recognised key is the JSON name userGroups, not the property name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userGroups")

  private val nullableListOfUserGroupDtoAdapter: JsonAdapter<List<UserGroupDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserGroupDto::class.java), emptySet(), "userGroupsDtos")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UserGroupsDto").append(')') }

  /**
   * A missing or null userGroups key leaves the list null rather than empty.
   */
  override fun fromJson(reader: JsonReader): UserGroupsDto {
    reader.t()
    var userGroupsDtos: List<UserGroupDto>? = null
    while (reader.x()) {
      when (reader.Q(options)) {
        0 -> userGroupsDtos = nullableListOfUserGroupDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.h0()
          reader.i0()
        }
      }
    }
    reader.v()
    return UserGroupsDto(
        userGroupsDtos = userGroupsDtos
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserGroupsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.u()
    // Writes under the JSON name so output reads back through fromJson.
    writer.C("userGroups")
    nullableListOfUserGroupDtoAdapter.toJson(writer, value_.userGroupsDtos)
    writer.y()
  }
}
