/*
 * Merges two LiveData into pairs: when either source emits, the pair takes that value plus the
 * other's current value, which is null until it has emitted.
 */
package com.orange.omnis.feature.universe_gamification_ui.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class PairLiveData<F, S>(
    firstLiveData: LiveData<F>,
    secondLiveData: LiveData<S>
) : MediatorLiveData<Pair<F?, S?>>() {

    init {
        addSource(firstLiveData) {
            value = it to secondLiveData.value
        }
        addSource(secondLiveData) {
            value = firstLiveData.value to it
        }
    }
}
