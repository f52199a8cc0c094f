/*
 * Converts StoreLocator objects to and from a JSON object with the keys cities,
 * productofferingcategories and stores, handing each list to an element adapter that is fetched
 * from Moshi once, at construction. Reading matches each name against a prepared options table and
 * holds each field in a local. StoreLocator is built only after the object closes, so required
 * keys can be checked for absence. Writing emits the three keys in a fixed order.
 */
package com.orange.omnis.storelocator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes [StoreLocator] JSON, in the form Moshi codegen generates.
 */
internal class StoreLocatorJsonAdapter(
        moshi: Moshi
) : JsonAdapter<StoreLocator>() {
    /**
     * The index of each name here is what fromJson's when branches match on: 0 is cities, 1 is
     * productofferingcategories and 2 is stores, so reordering these strings would swap the
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cities", "productofferingcategories", "stores")
    private val listOfCityAdapter: JsonAdapter<List<City>> = moshi.adapter(Types.newParameterizedType(List::class.java, City::class.java), emptySet(), "cities")
    /**
     * Declared nullable, so a JSON null for the categories is accepted and kept as null instead of
     * failing the read.
     */
    private val nullableListOfProductOfferingCategoryAdapter: JsonAdapter<List<ProductOfferingCategory>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductOfferingCategory::class.java), emptySet(), "productofferingcategories")
    private val listOfStoreAdapter: JsonAdapter<List<Store>> = moshi.adapter(Types.newParameterizedType(List::class.java, Store::class.java), emptySet(), "stores")

    /**
     * If a key appears twice, the later value overwrites the earlier one in the local variable.
     */
    override fun fromJson(reader: JsonReader): StoreLocator {
        var citiesResult: List<City>? = null
        var productofferingcategoriesResult: List<ProductOfferingCategory>? = null
        var storesResult: List<Store>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name that is not in options.
            when (reader.selectName(options)) {
                // An explicit JSON null for cities fails here, while a key that is absent is only
                // caught after the loop.
                0 -> citiesResult = listOfCityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cities", "cities", reader)
                1 -> productofferingcategoriesResult = nullableListOfProductOfferingCategoryAdapter.fromJson(reader)
                2 -> storesResult = listOfStoreAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("stores", "stores", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value too leaves the reader at the next name, so extra keys in
                    // the payload are ignored instead of breaking the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // missingProperty fires only when cities or stores never appeared; categories simply stays
        // null when absent.
        return StoreLocator(
                cities = citiesResult ?: throw Util.missingProperty("cities", "cities", reader),
                productofferingcategories = productofferingcategoriesResult,
                stores = storesResult ?: throw Util.missingProperty("stores", "stores", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StoreLocator?) {
        if (value == null) {
            // Null is rejected here; callers that need to write a null StoreLocator must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cities")
        listOfCityAdapter.toJson(writer, value.cities)
        writer.name("productofferingcategories")
        nullableListOfProductOfferingCategoryAdapter.toJson(writer, value.productofferingcategories)
        writer.name("stores")
        listOfStoreAdapter.toJson(writer, value.stores)
        writer.endObject()
    }

    /**
     * Names the adapter and its target type, for example in error messages and logs.
     */
    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("StoreLocator").append(')')
    }
}
