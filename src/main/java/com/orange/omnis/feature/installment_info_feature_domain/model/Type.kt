/*
 * Two kinds, device and screen, for the domain model.
 */
package com.orange.omnis.feature.installment_info_feature_domain.model

enum class Type {
    DEVICE, SCREEN
}
