package com.orange.omnis.universe.ace.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

/**
 * Moshi adapter for AceCatalogItemDto; all four properties are optional and nullable, so parsing
 * only fails on malformed JSON or nested adapter errors.
 */
class AceCatalogItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AceCatalogItemDto>() {

    /**
     * The options of the JSON document.
     */
    private val options: JsonReader.Options
    /**
     * The adapter for 'article' value.
     */
    private val nullableAceArticleDtoAdapter: JsonAdapter<AceArticleDto?>
    /**
     * The adapter for 'application' value.
     */
    private val nullableAceApplicationDtoAdapter: JsonAdapter<AceApplicationDto?>
    /**
     * The adapter for 'category' value.
     */
    private val nullableAceCategoryDtoAdapter: JsonAdapter<AceCategoryDto?>
    /**
     * The adapter for 'weblink' value.
     */
    private val nullableAceWebLinkDtoAdapter: JsonAdapter<AceWebLinkDto?>

    init {
        // Names of the JSON properties; their order gives the indexes returned by selectName.
        val arrayOfStringArray = JsonReader.Options.of(
            "article",
                "application",
                "category",
                "weblink"
        )

        this.options = arrayOfStringArray
            // Nested DTO adapters come from the Moshi instance, so a category's items recurse back
            // into this adapter's type through the shared registry.
            val aceArticleDtoAdapter =
                    moshi.adapter<AceArticleDto?>(
                AceArticleDto::class.java,
                emptySet(),
                "article"
            )

        this.nullableAceArticleDtoAdapter = aceArticleDtoAdapter
            val aceApplicationDtoAdapter =
                    moshi.adapter<AceApplicationDto?>(
                AceApplicationDto::class.java,
                emptySet(),
                "application"
            )

        this.nullableAceApplicationDtoAdapter = aceApplicationDtoAdapter
            val aceCategoryDtoAdapter =
                    moshi.adapter<AceCategoryDto?>(
                AceCategoryDto::class.java,
                emptySet(),
                "category"
            )

        this.nullableAceCategoryDtoAdapter = aceCategoryDtoAdapter
            val aceWebLinkDtoAdapter =
                    moshi.adapter<AceWebLinkDto?>(
                AceWebLinkDto::class.java,
                emptySet(),
                "weblink"
            )

        this.nullableAceWebLinkDtoAdapter = aceWebLinkDtoAdapter
    }

    /**
     * Any property absent from the input stays null; none of them raise a missing-property error.
     */
    override fun fromJson(reader: JsonReader): AceCatalogItemDto {

        reader.beginObject()

        var articleInt: AceArticleDto? = null
        var applicationInt: AceApplicationDto? = null
        var categoryInt: AceCategoryDto? = null
        var weblinkInt: AceWebLinkDto? = null

        // Iterate over each incoming property.
        while (reader.hasNext()) {
            /*
            When a JSON property is recognized, assign the value from JSON to its corresponding
            class prop variable defined above.
            */
            when (reader.selectName(options)) {
                // Received property whose name is determined in [options][0].
                0 -> {
                    articleInt = this.nullableAceArticleDtoAdapter.fromJson(reader)

                }
                    // Same as above, [options][1].
                1 -> {
                    applicationInt = this.nullableAceApplicationDtoAdapter.fromJson(reader)

                }
                // Same as above, [options][2].
                2 -> {
                    categoryInt = this.nullableAceCategoryDtoAdapter.fromJson(reader)

                }
                // Same as above, [options][3].
                3 -> {
                    weblinkInt = this.nullableAceWebLinkDtoAdapter.fromJson(reader)

                }
                // Unrecognized property, skip its name and value.
                -1 -> {
                    // An unknown key is skipped together with its whole value, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // All JSON props iterated at this point.
        reader.endObject()

        // Assign variables read from JSON to class props.
        return AceCatalogItemDto(
                article = articleInt,
                application = applicationInt,
                category = categoryInt,
                weblink = weblinkInt

        )
    }

    /**
     * All four keys are written even when null, so null slots appear explicitly in the output.
     */
    override fun toJson(writer: JsonWriter, value: AceCatalogItemDto?) {

        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("article")
        this.nullableAceArticleDtoAdapter.toJson(writer, value.article)

        writer.name("application")
        this.nullableAceApplicationDtoAdapter.toJson(writer, value.application)

        writer.name("category")
        this.nullableAceCategoryDtoAdapter.toJson(writer, value.category)

        writer.name("weblink")
        this.nullableAceWebLinkDtoAdapter.toJson(writer, value.weblink)

        writer.endObject()
    }

    override fun toString(): String {
        // 39 equals the length of "GeneratedJsonAdapter(" (21) plus "AceCatalogItemDto" (17) plus
        // ')' (1).
        return StringBuilder(39)
                .append("GeneratedJsonAdapter(")
            .append("AceCatalogItemDto")
                .append(')')
                .toString()
    }
}
