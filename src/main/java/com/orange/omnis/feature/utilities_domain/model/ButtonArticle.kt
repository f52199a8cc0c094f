/*
 * Parcelable pair of string maps, action and title, that Article writes inside its own parcel.
 */
package com.orange.omnis.feature.utilities_domain.model

import android.os.Parcel
import android.os.Parcelable

data class ButtonArticle(
    val action: Map<String, String>? = null,
    val title: Map<String, String>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(ParcelableHelper) {
            // The write order, action and then title, must match the two readMap calls in
            // createFromParcel.
            writeHashMap(parcel, action)
            writeHashMap(parcel, title)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ButtonArticle> {
        override fun createFromParcel(parcel: Parcel): ButtonArticle {
            return with(ParcelableHelper) {
                ButtonArticle(
                    readMap(parcel), readMap(parcel)
                )
            }
        }

        override fun newArray(size: Int): Array<ButtonArticle?> {
            return arrayOfNulls(size)
        }
    }
}
