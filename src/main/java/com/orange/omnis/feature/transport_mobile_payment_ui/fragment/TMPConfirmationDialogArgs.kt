/*
 * Carries the four text values the confirmation dialog shows and converts them to and from a
 * Bundle or a SavedStateHandle under the keys transport_type, bord_id, ticket_count and amount.
 * The to-methods write every field and the from-methods demand every key, so values written by one
 * side read back equal on the matching other side. Reading is strict: a missing key or a null
 * value throws IllegalArgumentException instead of falling back to a default, and the checks run
 * in field order, so the first bad key is the one reported.
 */
package com.orange.omnis.feature.transport_mobile_payment_ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

/**
 * All four are non-null strings, including ticketCount and amount, which the dialog puts straight
 * into a text view or a format argument.
 */
data class TMPConfirmationDialogArgs(
    public val transportType: String,
    public val bordId: String,
    public val ticketCount: String,
    public val amount: String,
) {
    /**
     * Keys here must match the ones read in fromBundle; renaming one side alone makes fromBundle
     * throw for a missing argument.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("transport_type", this.transportType)
        result.putString("bord_id", this.bordId)
        result.putString("ticket_count", this.ticketCount)
        result.putString("amount", this.amount)
        return result
    }

    /**
     * Uses the same keys as toBundle, so each store can be read back by its matching from-method.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["transport_type"] = this.transportType
        result["bord_id"] = this.bordId
        result["ticket_count"] = this.ticketCount
        result["amount"] = this.amount
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): TMPConfirmationDialogArgs {
            // Set before any read so the bundle unparcels its values with this class's class
            // loader.
            bundle.setClassLoader(TMPConfirmationDialogArgs::class.java.classLoader)
            val __transportType : String?
            if (bundle.containsKey("transport_type")) {
                __transportType = bundle.getString("transport_type")
                if (__transportType == null) {
                    throw IllegalArgumentException("Argument \"transport_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transport_type\" is missing and does not have an android:defaultValue")
            }
            val __bordId : String?
            if (bundle.containsKey("bord_id")) {
                __bordId = bundle.getString("bord_id")
                if (__bordId == null) {
                    throw IllegalArgumentException("Argument \"bord_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bord_id\" is missing and does not have an android:defaultValue")
            }
            val __ticketCount : String?
            if (bundle.containsKey("ticket_count")) {
                __ticketCount = bundle.getString("ticket_count")
                if (__ticketCount == null) {
                    throw IllegalArgumentException("Argument \"ticket_count\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticket_count\" is missing and does not have an android:defaultValue")
            }
            val __amount : String?
            if (bundle.containsKey("amount")) {
                __amount = bundle.getString("amount")
                if (__amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            // Reached only after all four checks pass, so the non-null constructor is never given
            // a null.
            return TMPConfirmationDialogArgs(__transportType, __bordId, __ticketCount, __amount)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TMPConfirmationDialogArgs {
            // Mirrors fromBundle key by key, using contains and the handle's get in place of
            // containsKey and getString; there is no class loader step.
            val __transportType : String?
            if (savedStateHandle.contains("transport_type")) {
                __transportType = savedStateHandle["transport_type"]
                if (__transportType == null) {
                    throw IllegalArgumentException("Argument \"transport_type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transport_type\" is missing and does not have an android:defaultValue")
            }
            val __bordId : String?
            if (savedStateHandle.contains("bord_id")) {
                __bordId = savedStateHandle["bord_id"]
                if (__bordId == null) {
                    throw IllegalArgumentException("Argument \"bord_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bord_id\" is missing and does not have an android:defaultValue")
            }
            val __ticketCount : String?
            if (savedStateHandle.contains("ticket_count")) {
                __ticketCount = savedStateHandle["ticket_count"]
                if (__ticketCount == null) {
                    throw IllegalArgumentException("Argument \"ticket_count\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticket_count\" is missing and does not have an android:defaultValue")
            }
            val __amount : String?
            if (savedStateHandle.contains("amount")) {
                __amount = savedStateHandle["amount"]
                if (__amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            return TMPConfirmationDialogArgs(__transportType, __bordId, __ticketCount, __amount)
        }
    }
}
