/*
 * Carries the success flag and the message the result dialog shows, and converts them to and from
 * a Bundle or a SavedStateHandle under the keys isSuccess and userMessage. Both from-methods throw
 * IllegalArgumentException when a key is missing or the message is null, so no default ever
 * replaces a lost argument.
 */
package com.orange.omnis.feature.transport_mobile_payment_ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

public data class TMPResultDialogFragmentArgs(
  public val isSuccess: Boolean,
  public val userMessage: String,
) {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isSuccess", this.isSuccess)
    result.putString("userMessage", this.userMessage)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["isSuccess"] = this.isSuccess
    result["userMessage"] = this.userMessage
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TMPResultDialogFragmentArgs {
      bundle.setClassLoader(TMPResultDialogFragmentArgs::class.java.classLoader)
      // A plain Boolean suffices because a Bundle boolean cannot hold null; containsKey guards
      // against getBoolean's false for a missing key, so an absent isSuccess throws rather than
      // reading as a failure.
      val __isSuccess : Boolean
      if (bundle.containsKey("isSuccess")) {
        __isSuccess = bundle.getBoolean("isSuccess")
      } else {
        throw IllegalArgumentException("Required argument \"isSuccess\" is missing and does not have an android:defaultValue")
      }
      val __userMessage : String?
      if (bundle.containsKey("userMessage")) {
        __userMessage = bundle.getString("userMessage")
        if (__userMessage == null) {
          throw IllegalArgumentException("Argument \"userMessage\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userMessage\" is missing and does not have an android:defaultValue")
      }
      return TMPResultDialogFragmentArgs(__isSuccess, __userMessage)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TMPResultDialogFragmentArgs {
      // Nullable here because a SavedStateHandle entry can hold null; a stored null throws with
      // the message that boolean does not support null values.
      val __isSuccess : Boolean?
      if (savedStateHandle.contains("isSuccess")) {
        __isSuccess = savedStateHandle["isSuccess"]
        if (__isSuccess == null) {
          throw IllegalArgumentException("Argument \"isSuccess\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isSuccess\" is missing and does not have an android:defaultValue")
      }
      val __userMessage : String?
      if (savedStateHandle.contains("userMessage")) {
        __userMessage = savedStateHandle["userMessage"]
        if (__userMessage == null) {
          throw IllegalArgumentException("Argument \"userMessage\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userMessage\" is missing and does not have an android:defaultValue")
      }
      // Smart casts make both locals non-null here, since every null path above throws.
      return TMPResultDialogFragmentArgs(__isSuccess, __userMessage)
    }
  }
}
