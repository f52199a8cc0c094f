package com.orange.omnis.domain.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Date

/**
 * Adapter to convert String to Date & backward (using epoch time)
 */
class EpochDateAdapter {

    @FromJson
    fun fromJson(date: String): Date {
        // Expects milliseconds since the epoch, for example "0" is 1970-01-01T00:00:00Z; a
        // non-numeric string throws NumberFormatException.
        return Date(date.toLong())
    }

    @ToJson
    fun toJson(date: Date): String {
        return date.time.toString()
    }
}
