/*
 * Adapts one Slot for display. Fixed values such as label, price, range ordinal and the me/number
 * flags are read once at construction. Name, photo and the accessibility descriptions follow the
 * slot's contact LiveData. Only a NumberSlot has a contact and a state, so any other slot gets
 * LiveData holding null and a null state.
 */
package com.orange.omnis.feature.favnum.ui

import com.orange.omnis.feature.favnum.ui.FavoriteNumbersTools.getOrdinal
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersTools.getSpelling
import android.net.Uri
import android.view.View.IMPORTANT_FOR_ACCESSIBILITY_NO
import android.view.View.IMPORTANT_FOR_ACCESSIBILITY_YES
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.orange.omnis.feature.favnum.domain.Slot
import com.orange.omnis.feature.favnum.domain.Slot.NumberSlot

open class FavoriteNumbersSlotViewModel(slot: Slot) : ViewModel() {

    // Constants
    val name: LiveData<String?> =
            when(slot) {
                is NumberSlot -> slot.contact.map { it?.displayName }
                else -> MutableLiveData(null)
            }
    val imageUri: LiveData<Uri?> =
            when(slot) {
                is NumberSlot -> slot.contact.map { it?.photoUri }
                else -> MutableLiveData(null)
            }
    /**
     * Recomputed on each name change. It yields the spelled label only when the name is null, and
     * null otherwise.
     */
    val nameContentDescription: LiveData<String?> =
            when(slot) {
                is NumberSlot -> name.map { getContactNameDescription(it) }
                else -> MutableLiveData(null)
            }
    /**
     * Emits whenever the name changes, but the value is always the spelled form of label, which
     * never changes after construction.
     */
    val msisdnContentDescription: LiveData<String?> =
            when(slot) {
                is NumberSlot -> name.map { label.getSpelling() }
                else -> MutableLiveData(null)
            }
    /**
     * Null when the slot has no range. Otherwise it is the range in ordinal form from getOrdinal.
     */
    val rangeOrdinal: String? = slot.slotRange()?.let { it.getOrdinal() }
    val label: String? = slot.slotLabel()
    val price: String? = slot.slotPrice()
    val isMe: Boolean = slot.isSlotMe
    val isNumberSlot: Boolean = slot.isNumberSlot
    val importantForAccessibility: Int = IMPORTANT_FOR_ACCESSIBILITY_YES
    val notImportantForAccessibility: Int = IMPORTANT_FOR_ACCESSIBILITY_NO

    // Variables
    private val _state = MutableLiveData<NumberSlot.State?>().apply {
        // Set once from the NumberSlot's state at construction. No code in this class updates it
        // afterwards.
        value = (slot as? NumberSlot)?.state
    }
    val state: LiveData<NumberSlot.State?> = _state

    /**
     * Contact Name Description
     */
    @VisibleForTesting()
    fun getContactNameDescription(name: String?): String? {
        if (name != null) {
            return null
        }
        return label.getSpelling()
    }
}
