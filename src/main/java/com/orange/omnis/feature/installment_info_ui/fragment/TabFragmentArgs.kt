/*
 * Holds TabFragment's arguments, a page index and a title, and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "page" and "title". A missing key falls back to the
 * constructor defaults, page 0 and a single-space title. A title key that is present but holds
 * null is rejected with IllegalArgumentException, and a null page stored in a SavedStateHandle is
 * rejected the same way.
 */
package com.orange.omnis.feature.installment_info_ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class TabFragmentArgs(
    val page: Int = 0,
    val title: String = " "
) {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("page", page)
        result.putString("title", title)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("page", page)
        result.set("title", title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TabFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = TabFragmentArgs::class.java.classLoader
            val __page : Int
            // The containsKey check makes an absent key take the default of 0.
            if (bundle.containsKey("page")) {
                __page = bundle.getInt("page")
            } else {
                __page = 0
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // A title key that is present but null is treated as an error rather than falling
                // back to the default.
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                __title =  " "
            }
            return TabFragmentArgs(__page,  __title)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TabFragmentArgs {
            // Read as nullable because SavedStateHandle.get is generic; a stored null page throws
            // instead of defaulting to 0.
            val __page : Int?
            if (savedStateHandle.contains("page")) {
                __page = savedStateHandle.get("page")
                if (__page == null) {
                    throw IllegalArgumentException("Argument \"page\" of type integer does not support null values")
                }
            } else {
                __page = 0
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle.get("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                __title =  " "
            }
            return TabFragmentArgs(__page,  __title)
        }
    }
}
