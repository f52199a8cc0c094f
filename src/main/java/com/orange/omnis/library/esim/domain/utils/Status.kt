/*
 * Two state value strings, WARNING and FAILURE, both under the CH_50002_STATE prefix.
 */
package com.orange.omnis.library.esim.domain.utils

object Status {
    const val WARNING : String = "CH_50002_STATE_VALUE02"
    const val FAILURE : String = "CH_50002_STATE_VALUE03"
}
