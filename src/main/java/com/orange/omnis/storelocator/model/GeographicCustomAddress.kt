package com.orange.omnis.storelocator.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Represents an address
 */
@JsonClass(generateAdapter=true)
data class GeographicCustomAddress(
  /**
   * Address itself
   */
  val address: String?,
  /**
   * Sub address, complement of the address
   */
  val subAddress: String?,
  /**
   * Address city
   */
  val city: String?,
  /**
   * Country
   */
  var country: String?,
  /**
   * Country code
   */
  var countryCode: String,
  /**
   * State or Province - Optional
   */
  var stateOrProvince0: String?,
  /**
   * State or Province - Optional
   */
  var stateOrProvince1: String?
) : Parcelable {

  /**
   * Write order must match the read order in createFromParcel exactly, because a Parcel has no
   * field names.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(address)
    parcel.writeString(subAddress)
    parcel.writeString(city)
    parcel.writeString(country)
    parcel.writeString(countryCode)
    parcel.writeString(stateOrProvince0)
    parcel.writeString(stateOrProvince1)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Returns a formatted string containing full address
   * <p/>Example: address - subAddress
   */
  val fullAddress: String
    get() {
      // Empty strings count as absent, so "" and null both contribute nothing.
      var fullAddress = ""
      // Address is the main one if there is a full address string
      if (!address.isNullOrEmpty()) {
        fullAddress += address
      }
      // Adds subAddress if it exists, separated from address when address exists
      if (!subAddress.isNullOrEmpty()) {
        // The separator is added only between two non-empty parts, e.g. address "1 Main St",
        // subAddress "Apt 2" gives "1 Main St - Apt 2", while subAddress alone gives "Apt 2".
        fullAddress += (if (fullAddress.isNotEmpty()) " - " else "") + subAddress
      }
      return fullAddress
    }

  /**
   * Returns a formatted string containing full address and city if exists
   * <p/>Example: address - subAddress - city
   */
  val fullAddressAndCity: String
    get() {
      // Adds city if it exists, separated from the full address when that exists
      var fullAddressAndCity = fullAddress
      // City is appended with the same rule; all three empty gives "".
      if (!city.isNullOrEmpty()) {
        fullAddressAndCity += (if (fullAddressAndCity.isNotEmpty()) " - " else "") + city
      }
      return fullAddressAndCity
    }

  companion object CREATOR : Parcelable.Creator<GeographicCustomAddress> {
    override fun createFromParcel(parcel: Parcel): GeographicCustomAddress {
      return GeographicCustomAddress(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<GeographicCustomAddress?> {
      return arrayOfNulls(size)
    }
  }
}
