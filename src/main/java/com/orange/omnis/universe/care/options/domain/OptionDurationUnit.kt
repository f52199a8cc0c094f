/*
 * Lists the units an OptionDuration amount can be counted in.
 */
package com.orange.omnis.universe.care.options.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class OptionDurationUnit { HOURS, DAYS, WEEKEND_DAYS }
