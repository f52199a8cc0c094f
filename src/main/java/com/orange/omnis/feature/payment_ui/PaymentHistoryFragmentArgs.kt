/*
 * Carries the payment history screen's arguments, a required title and a billing day that defaults
 * to 0, and converts them to and from a Bundle or a SavedStateHandle under the keys "title" and
 * "billing_day". Reading back mirrors writing: a missing or null title throws
 * IllegalArgumentException, while a missing billing day falls back to 0.
 */
package com.orange.omnis.feature.payment_ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class PaymentHistoryFragmentArgs(
  val title: String,
  val billingDay: Long = 0
) {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putLong("billing_day", this.billingDay)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    result.set("billing_day", this.billingDay)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentHistoryFragmentArgs {
      bundle.classLoader = PaymentHistoryFragmentArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __billingDay : Long
      if (bundle.containsKey("billing_day")) {
        // getLong returns a primitive long and so never yields null, which is why this path needs
        // no null check.
        __billingDay = bundle.getLong("billing_day")
      } else {
        __billingDay = 0
      }
      return PaymentHistoryFragmentArgs(__title, __billingDay)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentHistoryFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      // Nullable because a key can be present with a null value; such a value is rejected below
      // rather than replaced by 0.
      val __billingDay : Long?
      if (savedStateHandle.contains("billing_day")) {
        __billingDay = savedStateHandle["billing_day"]
        if (__billingDay == null) {
          throw IllegalArgumentException("Argument \"billing_day\" of type long does not support null values")
        }
      } else {
        // An absent key takes the same default of 0 as the constructor, so toSavedStateHandle
        // followed by fromSavedStateHandle gives back an equal object.
        __billingDay = 0
      }
      return PaymentHistoryFragmentArgs(__title, __billingDay)
    }
  }
}
