/*
 * Describes a device; isInsured is excluded from equals, hashCode and copy.
 */
package com.orange.omnis.feature.installment_info_feature_domain.model

data class Device(
    val id: String,
    val name: String,
    val type: DeviceType
) {
    var isInsured = false
}
