/*
 * Models one position in a group, which is either empty or holds a contact. Its properties give
 * label, price, range and ownership flags that read the same way for both kinds, so callers need
 * no type check.
 */
package com.orange.omnis.feature.favnum.domain

import androidx.lifecycle.LiveData
import com.orange.omnis.library.contact.domain.Contact

sealed class Slot {
    data class EmptySlot(var label: String = "", var price: String?, var range: Int? = null) : Slot()
    data class NumberSlot(val contact: LiveData<Contact?>, val label: String, val price: String?, val state: State, val isMe: Boolean = false) : Slot() {
        enum class State {
            VALID,
            ACTIVATING,
            DEACTIVATING
        }
    }

    val isNumberSlot: Boolean
        get() = when (this) {
            is NumberSlot -> true
            is EmptySlot -> false
        }

    val isSlotMe: Boolean
        get() = when (this) {
            is NumberSlot -> this.isMe
            is EmptySlot -> false
        }

    fun slotLabel(): String = when (this) {
        is NumberSlot -> this.label
        is EmptySlot -> this.label
    }

    fun slotPrice(): String? = when (this) {
        is NumberSlot -> this.price
        is EmptySlot -> this.price
    }

    /**
     * Only an empty slot carries a range, so EmptySlot(price = null, range = 3) returns 3 while
     * any NumberSlot returns null.
     */
    fun slotRange(): Int? = when (this) {
        is NumberSlot -> null
        is EmptySlot -> this.range
    }
}
