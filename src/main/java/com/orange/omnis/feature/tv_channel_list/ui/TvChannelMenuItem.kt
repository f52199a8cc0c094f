/*
 * Menu entry with the channel list title, the TV play icon and the TV_CHANNEL_LIST tag. Its intent
 * opens the channel list activity and ignores the given arguments.
 */
package com.orange.omnis.feature.tv_channel_list.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem

internal class TvChannelMenuItem : StartActivityMenuItem(
    R.string.TV_Credentials_Dashboard_Grila,
    R.drawable.ic_orange_tv_play,
    "TV_CHANNEL_LIST"
) {

  override fun getIntent(context: Context, arguments: Bundle) = Intent(context, TvChannelListActivity::class.java)

}
