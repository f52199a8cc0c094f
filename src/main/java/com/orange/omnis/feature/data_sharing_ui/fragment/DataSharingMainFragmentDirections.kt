/*
 * Navigation actions from the data sharing start screen; the amount action packs its arguments
 * into a bundle, while the error action carries none.
 */
package com.orange.omnis.feature.data_sharing_ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.orange.omnis.feature.data_sharing_ui.R

/**
 * Navigation from the data sharing start screen to the amount screen or the error screen.
 */
class DataSharingMainFragmentDirections private constructor() {
  companion object {
    /**
     * receiverMsisdn defaults to an empty string when the caller passes no receiver.
     */
    fun actionMainDataSharingToTransferAmountFragment(title: String, receiverMsisdn: String = ""): NavDirections =
        object : NavDirections {
          override val actionId: Int = R.id.action_mainDataSharing_to_transferAmountFragment
          // The bundle is built once, when the anonymous object is created, from the args class's
          // toBundle.
          override val arguments = DataSharingTransferAmountFragmentArgs(title, receiverMsisdn).toBundle()
        }

    fun actionMainDataSharingToErrorScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainDataSharing_to_errorScreen)
  }
}
