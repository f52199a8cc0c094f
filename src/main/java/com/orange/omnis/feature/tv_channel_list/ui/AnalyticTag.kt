/*
 * Enum holding a single tag constant for the TV channel list screen.
 */
package com.orange.omnis.feature.tv_channel_list.ui

internal enum class AnalyticTag {
  TV_CHANNEL_LIST
}
