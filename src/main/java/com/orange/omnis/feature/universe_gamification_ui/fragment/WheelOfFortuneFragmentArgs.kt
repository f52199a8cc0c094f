/*
 * Carries the wheel of fortune fragment's one argument, a nullable specification id. It converts
 * the argument to and from a Bundle or a SavedStateHandle under the key "specification_id".
 */
package com.orange.omnis.feature.universe_gamification_ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class WheelOfFortuneFragmentArgs(
  val specificationId: String?
) {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("specification_id", this.specificationId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["specification_id"] = this.specificationId
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WheelOfFortuneFragmentArgs {
      // Sets this class's loader on the bundle before reading, so its contents unparcel with this
      // module's classes.
      bundle.classLoader = WheelOfFortuneFragmentArgs::class.java.classLoader
      val __specificationId : String?
      if (bundle.containsKey("specification_id")) {
        __specificationId = bundle.getString("specification_id")
      } else {
        // A missing key fails instead of falling back to a default, since none exists.
        throw IllegalArgumentException("Required argument \"specification_id\" is missing and does not have an android:defaultValue")
      }
      return WheelOfFortuneFragmentArgs(__specificationId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WheelOfFortuneFragmentArgs {
      val __specificationId : String?
      if (savedStateHandle.contains("specification_id")) {
        __specificationId = savedStateHandle["specification_id"]
      } else {
        throw IllegalArgumentException("Required argument \"specification_id\" is missing and does not have an android:defaultValue")
      }
      return WheelOfFortuneFragmentArgs(__specificationId)
    }
  }
}
