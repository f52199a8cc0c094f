/*
 * Holds lowercase state name strings as compile-time constants in one shared object.
 */
package com.orange.omnis.feature.temporary_suspension_domain.utils

object State {
    const val MANUAL = "manual"
    const val COMPLETED = "completed"

    const val SUCCESS = "success"

    const val CONFIRMED = "confirmed"

    const val ACTIVE = "active"
}
