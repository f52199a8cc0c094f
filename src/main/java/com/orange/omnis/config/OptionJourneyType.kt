package com.orange.omnis.config

/**
 * Journey type of an option feature.
 */
sealed class OptionJourneyType
