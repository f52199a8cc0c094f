/*
 * Holds an optional city name that Moshi maps to and from JSON and that Android can pass as a
 * Parcelable. createFromParcel reads back the single string that writeToParcel wrote, including
 * null.
 */
package com.orange.omnis.storelocator.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class City(
  val city: String?
) : Parcelable {

  /**
   *
   * Parcelable
   */

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeString(city)
    }
  }

  companion object CREATOR : Parcelable.Creator<City> {
    override fun createFromParcel(parcel: Parcel): City = City(
        parcel.readString()
    )

    override fun newArray(size: Int): Array<City?> = arrayOfNulls(size)
  }
}
