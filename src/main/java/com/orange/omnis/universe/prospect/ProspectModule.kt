/*
 * Kodein module named prospectModule whose only content is prospectUiModule.
 */
package com.orange.omnis.universe.prospect

import com.orange.omnis.universe.prospect.ui.prospectUiModule
import org.kodein.di.Kodein

internal val prospectModule = Kodein.Module("prospectModule") {
    import(prospectUiModule)
}
