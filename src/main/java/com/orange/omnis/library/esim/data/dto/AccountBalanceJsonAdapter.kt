/*
 * Converts AccountBalance to and from a JSON object whose two string members, amount and
 * balanceType, are both required. fromJson matches each name against a prebuilt option list and
 * fills local variables. It builds the object only after the closing brace. toJson writes both
 * members in a fixed order. The adapter keeps no mutable state and uses a single String adapter
 * taken from the Moshi instance passed in.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class AccountBalanceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountBalance>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "balanceType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "amount")

  override fun fromJson(reader: JsonReader): AccountBalance {
    var amount: String? = null
    var balanceType: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's index in options, 0 for amount and 1 for balanceType, or -1
      // for any other name, which is then skipped.
      when (reader.selectName(options)) {
        0 ->
            amount = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("amount", "amount", reader)
        1 ->
            balanceType = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("balanceType", "balanceType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A member that never appeared is reported here as missing. A member that appeared with a JSON
    // null has already failed inside the loop.
    return AccountBalance(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            balanceType = balanceType ?: throw Util.missingProperty("balanceType", "balanceType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AccountBalance?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    stringAdapter.toJson(writer, value.amount)
    writer.name("balanceType")
    stringAdapter.toJson(writer, value.balanceType)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("AccountBalance").append(')')
  }
}
