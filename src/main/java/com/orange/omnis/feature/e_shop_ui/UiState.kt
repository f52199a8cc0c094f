/*
 * Screen state for the e-shop; the defaults give an empty state that is not loading and has no
 * error.
 */
package com.orange.omnis.feature.e_shop_ui

import com.orange.omnis.feature.e_shop_domain.models.EShopData
import com.orange.omnis.feature.e_shop_domain.models.EShopError

data class UiState(
    val data: EShopData? = null,
    val isLoading: Boolean = false,
    val error: EShopError? = null
)
