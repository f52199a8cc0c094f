/*
 * Parcelable JSON model of a store info article, with a required title and an optional
 * description.
 */
package com.orange.omnis.storelocator.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Article(var title:String,
                   var descriptionR:String?): Parcelable
