/*
 * Exposes prospect screen settings that are read once from OmnisConfiguration at construction.
 */
package com.orange.omnis.universe.prospect.ui

import androidx.lifecycle.ViewModel
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.extension.orFalse

@InternalApi
internal class ProspectViewModel(omnisConfiguration: OmnisConfiguration) : ViewModel() {

    /**
     * Falls back to the bundled il_illustration drawable when no illustration is configured.
     */
    val prospectResId: Int = omnisConfiguration.illustrationResId ?: R.drawable.il_illustration

    /**
     * A missing eSim configuration passes null into orFalse.
     */
    val displayESimAccess = omnisConfiguration.eSimConfiguration?.displayESimAccess.orFalse()
}
