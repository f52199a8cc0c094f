/*
 * Groups the constant characteristic ids for region, transport number and transport type.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model

object Keys {

    object CharacteristicId {
        const val CHAR_REGION_ID = "CH_30082_REGION"
        const val CHAR_TRANSPORT_NUMBER_ID = "CH_30087_PUBLIC_TRANSPORT_NUMBER"
        const val CHAR_TRANSPORT_TYPE = "CH_30098_PUBLIC_TRANSPORT_TYPE"
    }
}
