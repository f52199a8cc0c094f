/*
 * Holds the two string keys naming the previous and next task.
 */
package com.orange.omnis.feature.temporary_suspension_domain.utils

object Task {
    const val PREV_TASK = "prevTask"
    const val NEXT_TASK = "nextTask"
}
