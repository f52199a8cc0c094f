/*
 * Asynchronous data-access contract for the main summary of a plan, the detail of one line by
 * msisdn and type, and that line's invoices, each delivered as a Result to onComplete.
 */
package com.orange.omnis.feature.extra_consumption_domain

import com.orange.omnis.feature.extra_consumption_domain.model.MainData
import com.orange.omnis.feature.extra_consumption_domain.model.PerLine
import com.orange.omnis.library.invoices.domain.Invoice

interface ExtraConsumptionRepository {
    fun getECLineInformationMain(language: String, planId: String, onComplete: (Result<MainData>) -> Unit)
    fun getECLineInformationPerLine(language: String, msisdn: String, type: String, onComplete: (Result<PerLine>) -> Unit)
    fun getListInvoice(language: String, msisdn: String, type: String, onComplete: (Result<List<Invoice>>) -> Unit)
}
