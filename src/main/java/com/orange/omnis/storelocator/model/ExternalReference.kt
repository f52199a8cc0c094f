/*
 * Carries four required strings that identify an external entity, for Moshi JSON mapping and
 * Parcelable transport. The parcel holds them in declaration order.
 */
package com.orange.omnis.storelocator.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalReference(
  var entityType: String,
  var id: String,
  var language: String,
  var owner: String
) : Parcelable {

  /**
   *
   * Parcelable
   */

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeString(entityType)
      writeString(id)
      writeString(language)
      writeString(this@ExternalReference.owner)
    }
  }

  companion object CREATOR : Parcelable.Creator<ExternalReference> {
    /**
     * Each read uses !!, so a null string in the parcel throws NullPointerException, because every
     * field is non-null.
     */
    override fun createFromParcel(parcel: Parcel): ExternalReference = ExternalReference(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun newArray(size: Int): Array<ExternalReference?> = arrayOfNulls(size)
  }
}
