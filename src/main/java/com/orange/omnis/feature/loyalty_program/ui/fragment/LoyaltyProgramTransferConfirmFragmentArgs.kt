/*
 * Holds the three string arguments of the transfer confirmation screen and converts them to and
 * from a Bundle or a SavedStateHandle. Both writers use the keys title, beneficiary_phone_number
 * and minutes, and both readers look up exactly those keys. As a result, toBundle followed by
 * fromBundle gives back an equal object. The readers check title, then the number, then minutes.
 * They throw IllegalArgumentException at the first value that is absent or null, so a partly
 * filled object is never returned.
 */
package com.orange.omnis.feature.loyalty_program.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class LoyaltyProgramTransferConfirmFragmentArgs(
  public val title: String,
  public val beneficiaryPhoneNumber: String,
  public val minutes: String,
) {
  /**
   * Each call returns a new Bundle holding the three current values, which is the form fromBundle
   * expects.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("beneficiary_phone_number", this.beneficiaryPhoneNumber)
    result.putString("minutes", this.minutes)
    return result
  }

  /**
   * Writes the same three keys as toBundle, so fromSavedStateHandle accepts the result.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    result.set("beneficiary_phone_number", this.beneficiaryPhoneNumber)
    result.set("minutes", this.minutes)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LoyaltyProgramTransferConfirmFragmentArgs {
      // The class loader is set before the first read, which is when a parcelled Bundle unpacks
      // its contents.
      bundle.setClassLoader(LoyaltyProgramTransferConfirmFragmentArgs::class.java.getClassLoader())
      val __title : String?
      if (bundle.containsKey("title")) {
        // getString also returns null when the key holds a value that is not a String, so that
        // case lands in the null-value error rather than the missing-key one.
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __beneficiaryPhoneNumber : String?
      if (bundle.containsKey("beneficiary_phone_number")) {
        __beneficiaryPhoneNumber = bundle.getString("beneficiary_phone_number")
        if (__beneficiaryPhoneNumber == null) {
          throw IllegalArgumentException("Argument \"beneficiary_phone_number\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"beneficiary_phone_number\" is missing and does not have an android:defaultValue")
      }
      val __minutes : String?
      if (bundle.containsKey("minutes")) {
        __minutes = bundle.getString("minutes")
        if (__minutes == null) {
          throw IllegalArgumentException("Argument \"minutes\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"minutes\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all three values were found and were non-null, so they fit the non-null
      // constructor.
      return LoyaltyProgramTransferConfirmFragmentArgs(__title, __beneficiaryPhoneNumber, __minutes)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LoyaltyProgramTransferConfirmFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __beneficiaryPhoneNumber : String?
      if (savedStateHandle.contains("beneficiary_phone_number")) {
        __beneficiaryPhoneNumber = savedStateHandle["beneficiary_phone_number"]
        if (__beneficiaryPhoneNumber == null) {
          throw IllegalArgumentException("Argument \"beneficiary_phone_number\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"beneficiary_phone_number\" is missing and does not have an android:defaultValue")
      }
      val __minutes : String?
      if (savedStateHandle.contains("minutes")) {
        __minutes = savedStateHandle["minutes"]
        if (__minutes == null) {
          throw IllegalArgumentException("Argument \"minutes\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"minutes\" is missing and does not have an android:defaultValue")
      }
      return LoyaltyProgramTransferConfirmFragmentArgs(__title, __beneficiaryPhoneNumber, __minutes)
    }
  }
}
