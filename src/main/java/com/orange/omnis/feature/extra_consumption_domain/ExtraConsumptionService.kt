/*
 * Domain contract over the same data; unlike the repository, the main call takes no plan id, and
 * getLastInvoice takes a whole Line and reports a Result of unspecified type.
 */
package com.orange.omnis.feature.extra_consumption_domain

import com.orange.omnis.feature.extra_consumption_domain.model.Line
import com.orange.omnis.feature.extra_consumption_domain.model.MainData
import com.orange.omnis.feature.extra_consumption_domain.model.PerLine

interface ExtraConsumptionService {
    fun getECLineInformationMain(language: String, onComplete: (Result<MainData>) -> Unit)
    fun getECLineInformationPerLine(language: String, msisdn: String, type: String, onComplete: (Result<PerLine>) -> Unit)
    fun getLastInvoice(language: String, line: Line, onComplete: (Result<*>) -> Unit)
}
