/*
 * Writes and reads string maps on an Android Parcel as a count followed by alternating key and
 * value strings. readMap must run at the same parcel position where writeHashMap wrote.
 */
package com.orange.omnis.feature.e_shop_domain.models

import android.os.Parcel
import java.util.HashMap

object ParcelableHelper{

    fun readMap(parcel: Parcel): Map<String, String>? {
        val size = parcel.readInt()
        val map: MutableMap<String, String>?
        if (size == 0){
            map = null
        } else {
            map = HashMap()
            for (i in 1..size) {
                val key = parcel.readString()
                val value = parcel.readString()
                // Pairs where either string is null are skipped, so the map can hold fewer entries
                // than the count.
                if (key != null && value != null) {
                    map[key] = value
                }
            }
        }
        return map
    }

    fun writeHashMap(parcel: Parcel, map: Map<String, String>?) {
        parcel.writeInt(map?.size ?: 0)
        map?.let { hashMap ->
            for ((key, value) in hashMap) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
    }
}
