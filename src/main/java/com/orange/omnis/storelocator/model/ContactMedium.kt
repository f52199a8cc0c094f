/*
 * Pairs an optional medium type with an optional Characteristic for JSON mapping and Parcelable
 * transport. The nested Characteristic is written through its own writeToParcel.
 */
package com.orange.omnis.storelocator.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactMedium(
  val mediumType: String?,
  val characteristic: Characteristic?
) : Parcelable {

  /**
   *
   * Parcelable
   */

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeString(mediumType)
      // A 0 or 1 flag records whether characteristic is null. createFromParcel reads that flag
      // before anything nested, so both sides must keep this order.
      if (characteristic == null) {
        writeInt(0)
      } else {
        writeInt(1)
        characteristic.writeToParcel(parcel, flags)
      }
    }
  }

  companion object CREATOR : Parcelable.Creator<ContactMedium> {
    override fun createFromParcel(parcel: Parcel): ContactMedium = ContactMedium(
        parcel.readString(),
        if (parcel.readInt() == 0) null else Characteristic.CREATOR.createFromParcel(parcel)
    )

    override fun newArray(size: Int): Array<ContactMedium?> = arrayOfNulls(size)
  }
}
