package com.orange.omnis.universe.ace.domain

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Model for web link
 */
@Parcelize
@JsonClass(generateAdapter = true)
class WebLinkType(val url: String) : AceLinkType()
