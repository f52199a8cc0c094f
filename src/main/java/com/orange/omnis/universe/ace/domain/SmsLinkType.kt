package com.orange.omnis.universe.ace.domain

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Model for sms
 */
@Parcelize
@JsonClass(generateAdapter = true)
class SmsLinkType(val number: String, val message: String) : AceLinkType()
