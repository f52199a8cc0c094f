/*
 * Holds what one offer-type choice displays (icon resource, title, description), plus its offer id
 * and process type.
 */
package com.orange.omnis.library.esim.ui.purchase.adapter

import androidx.annotation.DrawableRes
import com.orange.omnis.library.esim.domain.utils.ProcessType

data class OfferType(
    @DrawableRes val iconId: Int,
    val title: String,
    val description: String,
    val offerId: String,
    val processType: ProcessType
)
