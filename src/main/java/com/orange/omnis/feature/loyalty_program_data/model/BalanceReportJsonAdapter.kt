/*
 * Converts between JSON objects and BalanceReport for Moshi. fromJson reads each key and hands its
 * value to the list adapter fetched from Moshi at construction. It also records in a bit mask
 * which optional keys appeared, and that mask chooses between the plain constructor and the Kotlin
 * defaults constructor. The defaults constructor is found by reflection and cached. toJson writes
 * the three fields back in a fixed order.
 */
package com.orange.omnis.feature.loyalty_program_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BalanceReportJsonAdapter(moshi: Moshi) : JsonAdapter<BalanceReport>() {

    private val options: JsonReader.Options = JsonReader.Options.of("regularBalances", "postpaidMainBalances", "unlimitedBalances")

    private val listOfRegularBalancesItemAdapter: JsonAdapter<List<com.orange.omnis.feature.loyalty_program_data.model.RegularBalancesItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, com.orange.omnis.feature.loyalty_program_data.model.RegularBalancesItem::class.java), emptySet(), "regularBalances")

    private val nullableListOfNullablePostpaidMainBalancesItemAdapter: JsonAdapter<List<com.orange.omnis.feature.loyalty_program_data.model.PostpaidMainBalancesItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, com.orange.omnis.feature.loyalty_program_data.model.PostpaidMainBalancesItem::class.java), emptySet(), "postpaidMainBalances")

    private val nullableListOfNullableUnlimitedBalancesItemAdapter: JsonAdapter<List<com.orange.omnis.feature.loyalty_program_data.model.UnlimitedBalancesItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, com.orange.omnis.feature.loyalty_program_data.model.UnlimitedBalancesItem::class.java), emptySet(), "unlimitedBalances")

    @Volatile
    private var constructorRef: Constructor<BalanceReport>? = null

    override fun fromJson(reader: JsonReader): BalanceReport {
        reader.beginObject()

        var regularBalances: List<com.orange.omnis.feature.loyalty_program_data.model.RegularBalancesItem>? = null
        var postpaidMainBalances: List<com.orange.omnis.feature.loyalty_program_data.model.PostpaidMainBalancesItem>? = null
        var unlimitedBalances: List<com.orange.omnis.feature.loyalty_program_data.model.UnlimitedBalancesItem>? = null
        // Starts with every bit set. Bit 1 is cleared once postpaidMainBalances is read and bit 2
        // once unlimitedBalances is read, even when the value is JSON null. Bit 0 is never cleared
        // because regularBalances has no default.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload don't fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    regularBalances = listOfRegularBalancesItemAdapter.fromJson(reader)
                    // An explicit JSON null fails here. A key that never appears is reported later
                    // as a missing property. If a key repeats, its last value wins.
                    if (regularBalances == null) {
                        throw Util.unexpectedNull("regularBalances", "regularBalances", reader)
                    }
                }
                1 -> {
                    postpaidMainBalances = nullableListOfNullablePostpaidMainBalancesItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    unlimitedBalances = nullableListOfNullableUnlimitedBalancesItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF9 means bits 1 and 2 are both cleared, so both optional keys were seen. If only
        // regularBalances and postpaidMainBalances appear, the mask is 0xFFFFFFFD, so the else
        // branch runs and unlimitedBalances takes its default.
        if (mask0 == 0xFFFFFFF9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BalanceReport(
                regularBalances = regularBalances ?: throw Util.missingProperty("regularBalances",
                        "regularBalances", reader),
                postpaidMainBalances = postpaidMainBalances,
                unlimitedBalances = unlimitedBalances
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<BalanceReport> = this.constructorRef ?: BalanceReport::class.java.getDeclaredConstructor(
                    List::class.java, List::class.java, List::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the defaults constructor which arguments to replace with their
            // defaults. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                regularBalances ?: throw Util.missingProperty("regularBalances", "regularBalances",
                    reader),
                postpaidMainBalances,
                unlimitedBalances,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BalanceReport?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("regularBalances")
        listOfRegularBalancesItemAdapter.toJson(writer, value.regularBalances)

        // The name is written even when the list is null. Whether that null pair reaches the
        // output depends on the writer's serializeNulls setting.
        writer.name("postpaidMainBalances")
        nullableListOfNullablePostpaidMainBalancesItemAdapter.toJson(writer, value.postpaidMainBalances)

        writer.name("unlimitedBalances")
        nullableListOfNullableUnlimitedBalancesItemAdapter.toJson(writer, value.unlimitedBalances)

        writer.endObject()
    }

    override fun toString(): String {
        // 35 is the exact length: 21 for the prefix, 13 for the type name and 1 for the closing
        // parenthesis.
        return StringBuilder(35).append("GeneratedJsonAdapter(").append("BalanceReport").append(')').toString()
    }
}
