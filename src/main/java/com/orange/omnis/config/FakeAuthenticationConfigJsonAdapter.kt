/*
 * Converts FakeAuthenticationConfig to and from JSON with Moshi. fromJson reads each known key
 * into a nullable local, builds the object with the constructor defaults for any key that was
 * absent, then assigns login and password, which are not constructor parameters. toJson writes all
 * twelve fields in a fixed order. The per-type adapters and the name table are built once per
 * adapter instance from the given Moshi.
 */
package com.orange.omnis.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.unexpectedNull

internal class FakeAuthenticationConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FakeAuthenticationConfig>() {
    override fun fromJson(reader: JsonReader): FakeAuthenticationConfig {
        // Locals start null so an absent key can be told apart from a read value; absent ones fall
        // back to the constructor defaults below.
        var priority: Int? = null
        var canBeForcedAsSingleWayAuthentication: Boolean? = null
        var countryCode: String? = null
        var baseUrl: String? = null
        var edenEndpoint: String? = null
        var flamingoInvoicesEndpoint: String? = null
        var flamingoVersioningEndpoint: String? = null
        var flamingoEligibleOffersEndpoint: String? = null
        var flamingoOptionsEndpoint: String? = null
        var flamingoLineInformationEndpoint: String? = null
        var login: String? = null
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position of the key in options, or -1 for an unknown key, so
            // each branch number must match the order of names in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and its value are both skipped so the reader stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // For the four non-null fields, a null result from the adapter is turned into the
                // unexpectedNull exception naming the field, while an absent key only leaves the
                // local null; {} therefore gives priority 1.
                0 -> priority =
                    intAdapter.fromJson(reader) ?: throw unexpectedNull("priority", "priority", reader)
                1 -> canBeForcedAsSingleWayAuthentication = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "canBeForcedAsSingleWayAuth",
                        "canBeForcedAsSingleWayAuth",
                        reader
                    )
                2 -> countryCode =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("countryCode", "countryCode", reader)
                3 -> baseUrl =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("baseUrl", "baseUrl", reader)
                // Endpoints, login and password accept JSON null and keep it as null.
                4 -> edenEndpoint = nullableStringAdapter.fromJson(reader)
                5 -> flamingoInvoicesEndpoint = nullableStringAdapter.fromJson(reader)
                6 -> flamingoVersioningEndpoint = nullableStringAdapter.fromJson(reader)
                7 -> flamingoEligibleOffersEndpoint = nullableStringAdapter.fromJson(reader)
                8 -> flamingoOptionsEndpoint = nullableStringAdapter.fromJson(reader)
                9 -> flamingoLineInformationEndpoint = nullableStringAdapter.fromJson(reader)
                10 -> login = nullableStringAdapter.fromJson(reader)
                11 -> password = nullableStringAdapter.fromJson(reader)
                else -> Unit
            }
        }
        // Closing the object consumes its end token, so the reader is positioned after it for
        // whatever reads next.
        reader.endObject()
        // These fallbacks repeat the constructor defaults and must change together with them.
        return FakeAuthenticationConfig(
            priority = priority ?: 1,
            canBeForcedAsSingleWayAuth = canBeForcedAsSingleWayAuthentication ?: false,
            countryCode = countryCode ?: "",
            baseUrl = baseUrl ?: "",
            edenEndpoint = edenEndpoint,
            flamingoInvoicesEndpoint = flamingoInvoicesEndpoint,
            flamingoVersioningEndpoint = flamingoVersioningEndpoint,
            flamingoEligibleOffersEndpoint = flamingoEligibleOffersEndpoint,
            flamingoOptionsEndpoint = flamingoOptionsEndpoint,
            flamingoLineInformationEndpoint = flamingoLineInformationEndpoint
        ).also {
            // Set after construction because they are properties, not constructor parameters;
            // equality and hash depend on them.
            it.login = login
            it.password = password
        }
    }

    override fun toJson(writer: JsonWriter, value: FakeAuthenticationConfig?) {
        // A null value is refused; callers wanting nullable output wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including login and password; whether names with a null value
        // appear depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("priority")
        intAdapter.toJson(writer, value.priority)
        writer.name("canBeForcedAsSingleWayAuth")
        booleanAdapter.toJson(writer, value.canBeForcedAsSingleWayAuth)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("baseUrl")
        stringAdapter.toJson(writer, value.baseUrl)
        writer.name("edenEndpoint")
        nullableStringAdapter.toJson(writer, value.edenEndpoint)
        writer.name("flamingoInvoicesEndpoint")
        nullableStringAdapter.toJson(writer, value.flamingoInvoicesEndpoint)
        writer.name("flamingoVersioningEndpoint")
        nullableStringAdapter.toJson(writer, value.flamingoVersioningEndpoint)
        writer.name("flamingoEligibleOffersEndpoint")
        nullableStringAdapter.toJson(writer, value.flamingoEligibleOffersEndpoint)
        writer.name("flamingoOptionsEndpoint")
        nullableStringAdapter.toJson(writer, value.flamingoOptionsEndpoint)
        writer.name("flamingoLineInformationEndpoint")
        nullableStringAdapter.toJson(writer, value.flamingoLineInformationEndpoint)
        writer.name("login")
        nullableStringAdapter.toJson(writer, value.login)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value.password)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FakeAuthenticationConfig)"

    /**
     * The index of each name here is the branch number used in fromJson.
     */
    private val options = JsonReader.Options.of(
        "priority",
        "canBeForcedAsSingleWayAuth",
        "countryCode",
        "baseUrl",
        "edenEndpoint",
        "flamingoInvoicesEndpoint",
        "flamingoVersioningEndpoint",
        "flamingoEligibleOffersEndpoint",
        "flamingoOptionsEndpoint",
        "flamingoLineInformationEndpoint",
        "login",
        "password"
    )


    /**
     * The last argument is the property name Moshi uses in error messages; it reads a primitive
     * int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "priority"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "canBeForcedAsSingleWayAuth"
    )

    /**
     * Shared by countryCode and baseUrl, both of which must not end up null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "countryCode"
    )

    /**
     * Shared by every nullable string field, from the endpoints through login and password.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "edenEndpoint"
    )

}
