package com.orange.omnis.powo

import com.orange.omnis.powo.data.powoFeatureDataModule
import com.orange.omnis.powo.domain.powoFeatureDomainModule
import org.kodein.di.Kodein

/**
 * The Kodein definition of the Powo feature module.
 */
val powoFeatureModule = Kodein.Module("powoFeatureModule") {
    import(powoFeatureDataModule)
    import(powoFeatureDomainModule)
    import(powoFeatureUiModule)
}
