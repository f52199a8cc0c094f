/*
 * Lists the filters that can narrow an option list.
 */
package com.orange.omnis.universe.care.options.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class OptionsFilter { PERSONAL_OFFERS, GOOD_DEALS, SOS_DATA, FREE_GOOD_DEALS, SPOTLIGHT }
