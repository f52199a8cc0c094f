/*
 * Carries the fragment's single required "title" argument, converting it to and from a Bundle or a
 * SavedStateHandle. Both readers check the same "title" key. They throw IllegalArgumentException
 * when the key is absent or its value is null, so a built instance always holds a non-null title.
 */
package com.orange.omnis.feature.action_ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class ActionHistoryFragmentArgs(
  val title: String
) {

  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    return result
  }


  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ActionHistoryFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = ActionHistoryFragmentArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        // A key that is present but holds null is rejected separately from a missing key, and each
        // case has its own message.
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return ActionHistoryFragmentArgs(__title
      )
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ActionHistoryFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle.get<String>("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return ActionHistoryFragmentArgs(__title
      )
    }
  }
}
