/*
 * Model for an article with an optional button and a nested string-map description, made
 * Parcelable by hand. writeToParcel and createFromParcel must keep the same field order: first the
 * button, then the entry count, then each key followed by its inner map via ParcelableHelper.
 * Changing one side without the other misaligns every later read.
 */
package com.orange.omnis.feature.utilities_domain.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import java.util.HashMap

data class Article(
    val buttonArticle: ButtonArticle? = null,
    val description: Map<String, Map<String, String>>? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(buttonArticle, flags)
        // A null description and an empty one both write a count of 0, so both read back as null.
        parcel.writeInt(description?.size ?: 0)
        description?.forEach {
            parcel.writeString(it.key)
            with(ParcelableHelper) {
                writeHashMap(parcel, it.value)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Article> {
        override fun createFromParcel(parcel: Parcel): Article {
            // API 33 (TIRAMISU) adds a type-checked readParcelable overload; older releases fall
            // back to the class-loader-only form.
            val buttonArticle: ButtonArticle? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcel.readParcelable(ButtonArticle::class.java.classLoader, ButtonArticle::class.java)
            } else {
                parcel.readParcelable(ButtonArticle::class.java.classLoader)
            }
            val size: Int = parcel.readInt()
            var description : HashMap<String, Map<String, String>>? = null
            if (size != 0) {
                description = hashMapOf()
                repeat(size) {
                    val key = parcel.readString()
                    // A missing inner map becomes an empty map, so every stored value is non-null.
                    val readMap: Map<String, String> = ParcelableHelper.readMap(parcel).orEmpty()
                    // The map for a null key is still read, which keeps later entries aligned, but
                    // that entry is dropped; for example, 3 written entries with one null key
                    // yield 2.
                    if (key != null) {
                        description[key] = readMap
                    }
                }
            }
            return Article(buttonArticle, description)
        }

        override fun newArray(size: Int): Array<Article?> {
            return arrayOfNulls(size)
        }
    }
}
