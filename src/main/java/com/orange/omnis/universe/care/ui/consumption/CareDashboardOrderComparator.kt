/*
 * Sorts dashboard UI contracts in ascending order of their order value, using Kotlin's
 * compareValues.
 */
package com.orange.omnis.universe.care.ui.consumption

import com.orange.omnis.universe.care.ui.CareDashboardUiContract

class CareDashboardOrderComparator : Comparator<CareDashboardUiContract> {
    override fun compare(first: CareDashboardUiContract, second: CareDashboardUiContract): Int {
        return compareValues(first.order, second.order)
    }
}
