/*
 * Holds the one required title argument for the credit limit screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "title". Both readers throw IllegalArgumentException
 * when the key is missing or its value is null, so every instance they build has a non-null title.
 */
package com.orange.omnis.feature.account_details_ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class CreditLimitFragmentArgs(
public val title: String
) {
/**
 * Writes the same key the readers expect, so fromBundle(CreditLimitFragmentArgs("x").toBundle())
 * gives back an equal instance.
 */
public fun toBundle(): Bundle {
    val bundle = Bundle()
    bundle.putString("title", this.title)
    return bundle
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CreditLimitFragmentArgs {
      bundle.setClassLoader(CreditLimitFragmentArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        // A key that is present but holds null fails with its own message, separate from the one
        // for a missing key.
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return CreditLimitFragmentArgs(__title)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreditLimitFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return CreditLimitFragmentArgs(__title)
    }
  }
}
