/*
 * Converts JSON objects to BalanceDto and back with Moshi. fromJson reads the four named
 * properties through list delegates and skips unknown names. It requires list to be present and
 * non-null, while the other three stay null when absent. No bit mask or reflection is used, since
 * the constructor always receives all four values. toJson writes the four names in a fixed order.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BalanceDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BalanceDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dashboardGauges",
        "dashboardPanel", "categories", "list")

    /**
     * Shared by dashboardGauges and dashboardPanel, which have the same element type.
     */
    private val nullableListOfBalanceInfoDtoAdapter: JsonAdapter<List<BalanceInfoDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BalanceInfoDto::class.java),
            emptySet(), "dashboardGauges")

    private val nullableListOfCategoryDtoAdapter: JsonAdapter<List<CategoryDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CategoryDto::class.java),
            emptySet(), "categories")

    /**
     * Same list type as the nullable adapter but typed non-null, so fromJson can reject a JSON
     * null for list.
     */
    private val listOfBalanceInfoDtoAdapter: JsonAdapter<List<BalanceInfoDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BalanceInfoDto::class.java),
            emptySet(), "list")

    override fun toString(): String = "GeneratedJsonAdapter(BalanceDto)"

    override fun fromJson(reader: JsonReader): BalanceDto {
        var dashboardGauges: List<BalanceInfoDto>? = null
        var dashboardPanel: List<BalanceInfoDto>? = null
        var categories: List<CategoryDto>? = null
        var list: List<BalanceInfoDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dashboardGauges = nullableListOfBalanceInfoDtoAdapter.fromJson(reader)
                1 -> dashboardPanel = nullableListOfBalanceInfoDtoAdapter.fromJson(reader)
                2 -> categories = nullableListOfCategoryDtoAdapter.fromJson(reader)
                // A JSON null for list fails here; a missing key is reported after endObject
                // instead.
                3 -> list = listOfBalanceInfoDtoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("list", "list", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object holding only an empty categories array reads categories as empty,
        // then throws missingProperty for list.
        return BalanceDto(
            dashboardGauges = dashboardGauges,
            dashboardPanel = dashboardPanel,
            categories = categories,
            list = list ?: throw Util.missingProperty("list", "list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BalanceDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dashboardGauges")
        nullableListOfBalanceInfoDtoAdapter.toJson(writer, value_.dashboardGauges)
        writer.name("dashboardPanel")
        nullableListOfBalanceInfoDtoAdapter.toJson(writer, value_.dashboardPanel)
        writer.name("categories")
        nullableListOfCategoryDtoAdapter.toJson(writer, value_.categories)
        writer.name("list")
        listOfBalanceInfoDtoAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
