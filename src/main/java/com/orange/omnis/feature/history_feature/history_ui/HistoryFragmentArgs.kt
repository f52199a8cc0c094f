/*
 * Holds the history screen's arguments, a page index and a title, and converts them to and from a
 * Bundle or SavedStateHandle under the HKey keys. A missing key falls back to page 0 or a
 * single-space title. A key that is present but holds null throws IllegalArgumentException.
 */
package com.orange.omnis.feature.history_feature.history_ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

/**
 * HistoryFragmentArgs to start [HistoryFragment].
 * A page can be specified to open directly the payment (0) or action (1) page.
 */
data class HistoryFragmentArgs(
    val page: Int = 0,
    val title: String = " ",
) {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt(HKey.PAGE, this.page)
        __result.putString(HKey.ARG_TITLE, this.title)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set(HKey.PAGE, this.page)
        __result.set(HKey.ARG_TITLE, this.title)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoryFragmentArgs {

            // The class loader is set before any value is read, so unparcelling uses this class's
            // loader.
            bundle.classLoader = HistoryFragmentArgs::class.java.classLoader
            val __page : Int
            if (bundle.containsKey(HKey.PAGE)) {
                __page = bundle.getInt(HKey.PAGE)
            } else {
                __page = 0
            }
            val __title : String?
            if (bundle.containsKey(HKey.ARG_TITLE)) {
                __title = bundle.getString(HKey.ARG_TITLE)
                // requireNotNull throws IllegalArgumentException, so a title key stored as null
                // fails instead of taking the default.
                requireNotNull(__title) {
                    "Argument \"title\" is marked as non-null but was passed a null value."
                }
            } else {
                __title = " "
            }
            return HistoryFragmentArgs(__page, __title)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                HistoryFragmentArgs {
            // Read as a nullable Int because a SavedStateHandle can hold an explicit null under
            // the key, which is rejected below; for example a stored page of 1 with no title
            // yields HistoryFragmentArgs(1, " ").
            val __page : Int?
            if (savedStateHandle.contains(HKey.PAGE)) {
                __page = savedStateHandle.get<Int>(HKey.PAGE)
                if (__page == null) {
                    throw IllegalArgumentException(
                        "Argument \"page\" of type integer does " +
                                "not support null values")
                }
            } else {
                __page = 0
            }
            val __title : String?
            if (savedStateHandle.contains(HKey.ARG_TITLE)) {
                __title = savedStateHandle.get<String?>(HKey.ARG_TITLE)
                if (__title == null) {
                    throw IllegalArgumentException(
                        "Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                __title = " "
            }
            return HistoryFragmentArgs(__page, __title)
        }
    }
}
