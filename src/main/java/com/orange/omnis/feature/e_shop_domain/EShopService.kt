/*
 * Domain-facing contract for fetching EShopData, with the same callback signature as the
 * repository.
 */
package com.orange.omnis.feature.e_shop_domain

import com.orange.omnis.feature.e_shop_domain.models.EShopData

interface EShopService {
    fun getEShopData(callback: EShopResponseListener<EShopData>)
}
