/*
 * Holds the cities, the optional product offering categories and the stores of the store locator,
 * and flattens them to and from an Android Parcel. writeToParcel and Creator.createFromParcel must
 * agree field by field. The order is cities, then the categories behind a presence flag, then
 * stores. Each list is written as its size followed by its elements, and each element is written
 * by its own writeToParcel.
 */
package com.orange.omnis.storelocator.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import java.util.ArrayList

/**
 * Top-level data of the store locator service.
 * * stores: list of stores.
 * * cities: list of cities.
 * * productofferingcategories: optional list of product offering categories.
 */

@JsonClass(generateAdapter = true)
data class StoreLocator(
        var cities: List<City>,
        var productofferingcategories: List<ProductOfferingCategory>?,
        var stores: List<Store>) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(cities.size)
        for (city in cities) {
            city.writeToParcel(out, flags)
        }

        // The 0/1 flag lets a null list be told apart from an empty one. For example, null writes
        // just 0, while an empty list writes 1 and then 0.
        if (productofferingcategories == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The !! is needed because a var property cannot be smart-cast after the null check.
            out.writeInt(productofferingcategories!!.size)
            for (category in productofferingcategories!!) {
                category.writeToParcel(out, flags)
            }
        }

        out.writeInt(stores.size)
        for (store in stores) {
            store.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<StoreLocator> {
        override fun createFromParcel(parcel: Parcel): StoreLocator {
            // Each read takes the next value in the exact order it was written. Each element's
            // CREATOR must read back exactly what its writeToParcel wrote, or every later field is
            // read from the wrong place.
            val citiesSize = parcel.readInt()
            val citiesList = ArrayList<City>(citiesSize)
            for (i in 0 until citiesSize) {
                citiesList.add(City.CREATOR.createFromParcel(parcel))
            }

            val productofferingcategoriesList: ArrayList<ProductOfferingCategory>?
            if (parcel.readInt() == 0) {
                productofferingcategoriesList = null
            } else {
                val productofferingcategoriesSize = parcel.readInt()
                productofferingcategoriesList = ArrayList(productofferingcategoriesSize)
                for (i in 0 until productofferingcategoriesSize) {
                    productofferingcategoriesList.add(ProductOfferingCategory.CREATOR.createFromParcel(parcel))
                }
            }

            val storesSize = parcel.readInt()
            val storesList = ArrayList<Store>(storesSize)
            for (i in 0 until storesSize) {
                storesList.add(Store.CREATOR.createFromParcel(parcel))
            }

            return StoreLocator(citiesList, productofferingcategoriesList, storesList)
        }

        override fun newArray(size: Int): Array<StoreLocator?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreLocator> = Creator()
    }
}
