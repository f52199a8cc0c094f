/*
 * Converts between bytes and whole gigabytes using 1024-based units, so toGb drops any remainder.
 */
package com.orange.omnis.feature.data_sharing_ui.utils

internal object ByteConverter {
    fun toGb(bytes: Long) = bytes / 1024 / 1024 / 1024

    fun toBytes(gb: Long) = gb * 1024 * 1024 * 1024
}
