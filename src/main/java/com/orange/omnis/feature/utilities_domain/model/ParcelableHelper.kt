/*
 * Stores a string map in a Parcel as a count followed by alternating key and value strings.
 */
package com.orange.omnis.feature.utilities_domain.model

import android.os.Parcel
import java.util.HashMap

object ParcelableHelper {

    fun readMap(parcel: Parcel): Map<String, String>? {
        val size = parcel.readInt()
        // The writer puts zero for both a null and an empty map, so either one reads back as null.
        if (size == 0) return null
        val map = HashMap<String, String>()
        for (i in 1..size) {
            val key = parcel.readString()
            val value = parcel.readString()
            // A pair with a null string is skipped, but both strings are still read so later
            // fields stay aligned.
            if (key != null && value != null) {
                map[key] = value
            }
        }
        return map
    }

    fun writeHashMap(parcel: Parcel, map: Map<String, String>?) {
        parcel.apply {
            writeInt(map?.size ?: 0)
            map?.forEach { (key, value) ->
                writeString(key)
                writeString(value)
            }
        }
    }
}
