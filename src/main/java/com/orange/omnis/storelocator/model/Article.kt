package com.orange.omnis.storelocator.model

import android.os.Parcelable
import ep.d_2
import kotlinx.parcelize.Parcelize

@Parcelize
@d_2(generateAdapter = true)
data class Article(var title:String,
                   var descriptionR:String?): Parcelable
