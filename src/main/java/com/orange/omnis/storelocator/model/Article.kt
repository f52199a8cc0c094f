package com.orange.omnis.storelocator.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass as d_2
import kotlinx.parcelize.Parcelize

@Parcelize
@d_2(generateAdapter = true)
data class Article(var title:String,
                   var descriptionR:String?): Parcelable
