/*
 * Generic callback pair: onSuccess carries a result of type T, and onError carries an EShopError.
 */
package com.orange.omnis.feature.e_shop_domain

import com.orange.omnis.feature.e_shop_domain.models.EShopError

interface EShopResponseListener<T> {
    fun onSuccess(response: T)
    fun onError(error: EShopError)
}
