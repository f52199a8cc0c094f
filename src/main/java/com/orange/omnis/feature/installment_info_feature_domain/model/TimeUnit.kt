/*
 * Three units of time, day, week and month, for the domain model.
 */
package com.orange.omnis.feature.installment_info_feature_domain.model

enum class TimeUnit {
    DAY, WEEK, MONTH
}
