/*
 * Immutable screen state whose defaults describe an idle screen with no data and no error.
 */
package com.orange.omnis.feature.utilities_ui

import com.orange.omnis.feature.utilities_domain.model.UtilitiesData
import com.orange.omnis.feature.utilities_domain.model.UtilitiesError

data class UiState(
    val data: UtilitiesData? = null,
    val isLoading: Boolean = false,
    val error: UtilitiesError? = null
)
