/*
 * Holds the four string arguments of the confirmation screen and converts them to and from a
 * Bundle or a SavedStateHandle. Both directions use the same keys: account_id, credit_limit_id,
 * current_limit and selected_limit. So values written by toBundle or toSavedStateHandle read back
 * through the matching from method. Reading is strict: every key must be present and non-null, and
 * there are no defaults. Otherwise an IllegalArgumentException names the argument. Checks run in
 * field order, so the first failing key is the one reported.
 */
package com.orange.omnis.feature.account_details_ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class ConfirmFragmentArgs(
    val accountId: String,
    val creditLimitId: String,
    val currentLimit: String,
    val selectedLimit: String,
) {
    /**
     * Writes each field under its key. These keys must match the ones fromBundle reads and the
     * ones ConfirmFragmentDirections writes.
     */
    fun toBundle() = Bundle().apply {
        putString("account_id", this@ConfirmFragmentArgs.accountId)
        putString("credit_limit_id", this@ConfirmFragmentArgs.creditLimitId)
        putString("current_limit", this@ConfirmFragmentArgs.currentLimit)
        putString("selected_limit", this@ConfirmFragmentArgs.selectedLimit)
    }

    /**
     * Uses the same keys as toBundle, so the values can be read back through fromSavedStateHandle.
     */
    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("account_id", this@ConfirmFragmentArgs.accountId)
        set("credit_limit_id", this@ConfirmFragmentArgs.creditLimitId)
        set("current_limit", this@ConfirmFragmentArgs.currentLimit)
        set("selected_limit", this@ConfirmFragmentArgs.selectedLimit)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = ConfirmFragmentArgs::class.java.classLoader
            val __accountId : String?
            if (bundle.containsKey("account_id")) {
                __accountId = bundle.getString("account_id")
                // Example: a bundle with account_id mapped to null throws the non-null message,
                // while a bundle without account_id throws the missing-argument message.
                if (__accountId == null) {
                    throw IllegalArgumentException("Argument \"account_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"account_id\" is missing and does not have an android:defaultValue")
            }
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
            // This line is reached only when all four values have passed their null checks, so the
            // String? locals can be passed as String.
            return ConfirmFragmentArgs(__accountId, __creditLimitId, __currentLimit, __selectedLimit)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ConfirmFragmentArgs {
            // Works the same way as fromBundle, with contains in place of containsKey. The error
            // messages differ from fromBundle's only by the missing final period.
            val __accountId : String?
            if (savedStateHandle.contains("account_id")) {
                // A key stored with a null value passes the contains check and is rejected by the
                // null check below.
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
            // As in fromBundle, each value here has already passed its null check, so none of them
            // is null.
            return ConfirmFragmentArgs(__accountId, __creditLimitId, __currentLimit,
                    __selectedLimit)
        }
    }
}
