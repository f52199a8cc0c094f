/*
 * Implements EShopService by delegating to the injected repository and passing each outcome
 * unchanged to the caller's listener through an intermediate anonymous listener.
 */
package com.orange.omnis.feature.e_shop_domain

import com.orange.omnis.feature.e_shop_domain.models.EShopData
import com.orange.omnis.feature.e_shop_domain.models.EShopError

class EShopServiceImpl(
    private val repository: EShopRepository,
) : EShopService {
    override fun getEShopData(callback: EShopResponseListener<EShopData>) {
        repository.getEShopData(
            object : EShopResponseListener<EShopData> {
                override fun onSuccess(response: EShopData) {
                    callback.onSuccess(response)
                }

                override fun onError(error: EShopError) {
                    callback.onError(error)
                }
            },
        )
    }
}
