/*
 * Converts a time quantity into whole hours, minutes and seconds: fromQuantity turns the value
 * into a total of seconds, can round that total up to the next minute, then splits it.
 */
package com.orange.omnis.ui

import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.Quantity
import kotlin.math.ceil

/**
 * A call quantity split into hours, minutes and seconds.
 */
data class Duration(val hours: Int, val minutes: Int, val seconds: Int = 0) {

    companion object {
        private const val SECONDS_IN_MINUTE = 60
        private const val SECONDS_IN_HOUR = 3600

        /**
         * Null unless the unit is hours, minutes or seconds. With [roundUpSeconds], leftover seconds
         * of a duration of a minute or more count as one more minute.
         */
        fun fromQuantity(quantity: Quantity, roundUpSeconds: Boolean = false): Duration? {
            val secondsPerUnit = when (quantity.unit) {
                is DomainUnit.HOUR -> SECONDS_IN_HOUR
                is DomainUnit.MIN -> SECONDS_IN_MINUTE
                is DomainUnit.SEC -> 1
                else -> return null
            }
            // Fractions round up to a whole second: 1.5 MIN gives ceil(90.0) = 90, and 0.01 MIN
            // gives ceil(0.6) = 1.
            var total = ceil(quantity.value * secondsPerUnit).toInt()
            if (roundUpSeconds && total >= SECONDS_IN_MINUTE && total % SECONDS_IN_MINUTE != 0) {
                // Example: 125 s is raised by 60 - 5 = 55 to 180 s, giving 0 h 3 min 0 s; totals
                // under a minute, such as 45 s, are left as they are.
                total += SECONDS_IN_MINUTE - total % SECONDS_IN_MINUTE
            }
            // Example: 3725 s splits into 1 h, 2 min and 5 s.
            return Duration(total / SECONDS_IN_HOUR, total % SECONDS_IN_HOUR / SECONDS_IN_MINUTE, total % SECONDS_IN_MINUTE)
        }
    }
}
