/*
 * Type key under which the activity's view model factory is fetched from the Kodein container.
 */
package com.orange.omnis.feature.favnum.ui

import androidx.lifecycle.ViewModelProvider
import org.kodein.di.TypeReference

class FavoriteNumbersMainActivityViewModelTypeToken : TypeReference<ViewModelProvider.Factory>()
