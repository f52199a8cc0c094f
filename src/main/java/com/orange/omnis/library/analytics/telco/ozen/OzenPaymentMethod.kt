/*
 * Builds the ozen_payment_method event, recording the method through toString rather than a name
 * property.
 */
package com.orange.omnis.library.analytics.telco.ozen

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.OzenMethodPaymentType

class OzenPaymentMethod(method: OzenMethodPaymentType) :
        AnalyticsTag("ozen_payment_method", mapOf("method" to method.toString()))
