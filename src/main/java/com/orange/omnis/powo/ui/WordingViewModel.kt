/*
 * Holds the wording source, fetched once from WordingService when the view model is constructed.
 */
package com.orange.omnis.powo.ui

import androidx.lifecycle.ViewModel
import com.orange.omnis.powo.domain.WordingService

class WordingViewModel(wordingService: WordingService) : ViewModel() {

    val powoSource = wordingService.retrieveSource()
}
