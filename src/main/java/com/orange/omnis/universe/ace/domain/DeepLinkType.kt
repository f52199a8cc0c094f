package com.orange.omnis.universe.ace.domain

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Model for deeplink.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class DeepLinkType(val url: String) : AceLinkType()
