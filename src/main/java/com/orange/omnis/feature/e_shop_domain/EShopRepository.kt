/*
 * Contract for a source that reports EShopData through a listener callback instead of a return
 * value.
 */
package com.orange.omnis.feature.e_shop_domain

import com.orange.omnis.feature.e_shop_domain.models.EShopData

interface EShopRepository {
    fun getEShopData(callback: EShopResponseListener<EShopData>)
}
