/*
 * Parcelable JSON model holding optional access details; access is null when absent from the JSON.
 */
package com.orange.omnis.storelocator.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AccessInformation(
    val access: String? = null
) : Parcelable
