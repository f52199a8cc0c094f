/*
 * Builds kappti_service_launch, sending the given feature name and service name unchanged as
 * feature_name and service_name.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag

class OMKapptiServiceLaunch(featureName: String, serviceName: String) : AnalyticsTag(
    name = "kappti_service_launch",
    details = mapOf(Pair(first = "feature_name", second = featureName), Pair(first = "service_name", second = serviceName))
)
