/*
 * Shared string keys naming the next and previous task directions.
 */
package com.orange.omnis.library.esim.domain.utils

object Task {

    const val NEXT_TASK = "nextTask"

    const val PREV_TASK = "prevTask"
}
