/*
 * The closed set of device kinds a Device can carry, including UNKNOWN.
 */
package com.orange.omnis.feature.installment_info_feature_domain.model

enum class DeviceType {
    SMART_OBJECT,
    PHONE,
    PHONE_LOVE,
    LAPTOP,
    TV,
    UNKNOWN
}
