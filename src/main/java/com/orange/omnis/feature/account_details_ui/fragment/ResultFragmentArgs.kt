/*
 * Carries four required string arguments for a result screen and converts them to and from a
 * Bundle or a SavedStateHandle. Writers and readers use the same four keys, so whatever toBundle
 * or toSavedStateHandle stores, the matching factory reads back under the same name. The factories
 * accept no defaults: a missing key or a null value throws IllegalArgumentException.
 */
package com.orange.omnis.feature.account_details_ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class ResultFragmentArgs(
  val accountId: String,
  val creditLimitId: String,
  val currentLimit: String,
  val selectedLimit: String
) {
  /**
   * Keys here must match the ones read in fromBundle; renaming a key on only one side makes
   * fromBundle throw for a missing argument.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("account_id", this.accountId)
    result.putString("credit_limit_id", this.creditLimitId)
    result.putString("current_limit", this.currentLimit)
    result.putString("selected_limit", this.selectedLimit)
    return result
  }

  /**
   * Stores the same four keys as toBundle, so fromSavedStateHandle can rebuild the arguments from
   * the result.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("account_id", this.accountId)
    result.set("credit_limit_id", this.creditLimitId)
    result.set("current_limit", this.currentLimit)
    result.set("selected_limit", this.selectedLimit)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ResultFragmentArgs {
      // Sets the loader the bundle uses when it unparcels its contents, before any key is read.
      bundle.classLoader = ResultFragmentArgs::class.java.classLoader
      val __accountId : String?
      if (bundle.containsKey("account_id")) {
        __accountId = bundle.getString("account_id")
        // A key that is present but holds null is a separate failure from an absent key, so
        // putString("account_id", null) passes containsKey and still throws here.
        if (__accountId == null) {
          throw IllegalArgumentException("Argument \"account_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"account_id\" is missing and does not have an android:defaultValue")
      }
      // Checks run in field order, so when several arguments are wrong only the first one,
      // starting with account_id, is reported.
      val __creditLimitId : String?
      if (bundle.containsKey("credit_limit_id")) {
        __creditLimitId = bundle.getString("credit_limit_id")
        if (__creditLimitId == null) {
          throw IllegalArgumentException("Argument \"credit_limit_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"credit_limit_id\" is missing and does not have an android:defaultValue")
      }
      val __currentLimit : String?
      if (bundle.containsKey("current_limit")) {
        __currentLimit = bundle.getString("current_limit")
        if (__currentLimit == null) {
          throw IllegalArgumentException("Argument \"current_limit\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"current_limit\" is missing and does not have an android:defaultValue")
      }
      val __selectedLimit : String?
      if (bundle.containsKey("selected_limit")) {
        __selectedLimit = bundle.getString("selected_limit")
        if (__selectedLimit == null) {
          throw IllegalArgumentException("Argument \"selected_limit\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selected_limit\" is missing and does not have an android:defaultValue")
      }
      // Execution reaches this point only when all four values were present and non-null, so smart
      // casts let the nullable locals pass as String.
      return ResultFragmentArgs(__accountId,__creditLimitId,__currentLimit,__selectedLimit)
    }

    /**
     * Applies the same rules as fromBundle, reading from a SavedStateHandle, where contains tells
     * an absent key apart from one stored as null.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ResultFragmentArgs {
      val __accountId : String?
      if (savedStateHandle.contains("account_id")) {
        __accountId = savedStateHandle["account_id"]
        if (__accountId == null) {
          throw IllegalArgumentException("Argument \"account_id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"account_id\" is missing and does not have an android:defaultValue")
      }
      val __creditLimitId : String?
      if (savedStateHandle.contains("credit_limit_id")) {
        __creditLimitId = savedStateHandle["credit_limit_id"]
        if (__creditLimitId == null) {
          throw IllegalArgumentException("Argument \"credit_limit_id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"credit_limit_id\" is missing and does not have an android:defaultValue")
      }
      val __currentLimit : String?
      if (savedStateHandle.contains("current_limit")) {
        __currentLimit = savedStateHandle["current_limit"]
        if (__currentLimit == null) {
          throw IllegalArgumentException("Argument \"current_limit\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"current_limit\" is missing and does not have an android:defaultValue")
      }
      val __selectedLimit : String?
      if (savedStateHandle.contains("selected_limit")) {
        __selectedLimit = savedStateHandle["selected_limit"]
        if (__selectedLimit == null) {
          throw IllegalArgumentException("Argument \"selected_limit\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selected_limit\" is missing and does not have an android:defaultValue")
      }
      return ResultFragmentArgs(__accountId,__creditLimitId,__currentLimit,__selectedLimit)
    }
  }
}
