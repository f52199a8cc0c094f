/*
 * Holds this fragment's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "title" and "receiverMsisdn". The title is required. The
 * receiver number falls back to an empty string when absent, but a key that is present with a null
 * value is rejected.
 */
package com.orange.omnis.feature.data_sharing_ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class DataSharingTransferAmountFragmentArgs(
  val `title`: String,
  val receiverMsisdn: String = ""
) {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("receiverMsisdn", this.receiverMsisdn)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    result.set("receiverMsisdn", this.receiverMsisdn)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): DataSharingTransferAmountFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(DataSharingTransferAmountFragmentArgs::class.java.getClassLoader())
      val `title`: String?
      if (bundle.containsKey("title")) {
        `title` = bundle.getString("title")
        if (`title` == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val receiverMsisdn: String?
      if (bundle.containsKey("receiverMsisdn")) {
        receiverMsisdn = bundle.getString("receiverMsisdn")
        if (receiverMsisdn == null) {
          throw IllegalArgumentException("Argument \"receiverMsisdn\" is marked as non-null but was passed a null value.")
        }
      } else {
        receiverMsisdn = ""
      }
      return DataSharingTransferAmountFragmentArgs(title, receiverMsisdn)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DataSharingTransferAmountFragmentArgs {
      val `title`: String?
      if (savedStateHandle.contains("title")) {
        `title` = savedStateHandle["title"]
        if (`title` == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val receiverMsisdn: String?
      if (savedStateHandle.contains("receiverMsisdn")) {
        receiverMsisdn = savedStateHandle["receiverMsisdn"]
        if (receiverMsisdn == null) {
          throw IllegalArgumentException("Argument \"receiverMsisdn\" is marked as non-null but was passed a null value")
        }
      } else {
        receiverMsisdn = ""
      }
      return DataSharingTransferAmountFragmentArgs(title, receiverMsisdn)
    }
  }
}
