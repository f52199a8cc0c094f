/*
 * Makes the TV channel list feature's bindings available by importing its UI module into one
 * Kodein module.
 */
package com.orange.omnis.feature.tv_channel_list_feature

import com.orange.omnis.feature.tv_channel_list.ui.tvChannelListUiModule

import org.kodein.di.Kodein

val tvChannelListModule = Kodein.Module("tvChannelListModule") {

    import(tvChannelListUiModule)
}
