/*
 * Converts AccountDetailDto to and from JSON with Moshi. It hands id to a String adapter and
 * creditLimit to the CreditLimitDto adapter. fromJson matches each field name against a prepared
 * option table, keeps the values in locals, and builds the DTO only after the object closes.
 */
package com.orange.omnis.feature.account_details_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AccountDetailDtoJsonAdapter(
    moshi: Moshi
): JsonAdapter<AccountDetailDto>() {
    /**
     * The order of the names sets the indexes that selectName returns: 0 for id, 1 for
     * creditLimit, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "creditLimit")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val creditLimitDtoAdapter: JsonAdapter<CreditLimitDto> = moshi.adapter(CreditLimitDto::class.java,
        emptySet(), "creditLimit")
    override fun toString(): kotlin.String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AccountDetailDto").append(')') }
    override fun fromJson(reader: JsonReader): AccountDetailDto {
        var id: kotlin.String? = null
        var creditLimit: CreditLimitDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here. A key that never appears is caught instead by
                // missingProperty when the DTO is built. If a key repeats, the later value wins.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)
                1 -> creditLimit = creditLimitDtoAdapter.fromJson(reader)
                    ?: throw unexpectedNull("creditLimit", "creditLimit", reader)
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AccountDetailDto(
            id = id ?: throw missingProperty("id", "id", reader),
            creditLimit = creditLimit ?: throw missingProperty("creditLimit", "creditLimit", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value: AccountDetailDto?) {
        // A null value is rejected; writing nullable values needs the adapter wrapped with
        // nullSafe.
        if (value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("id") ; stringAdapter.toJson(writer, value.id)
        writer.name("creditLimit") ; creditLimitDtoAdapter.toJson(writer, value.creditLimit)
        writer.endObject()
    }
}
