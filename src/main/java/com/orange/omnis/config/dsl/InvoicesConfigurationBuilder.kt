/*
 * Builds an InvoicesConfiguration from display and download switches plus the journey type for
 * invoice details, which defaults to NATIVE.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.InvoiceDetailJourneyType
import com.orange.omnis.config.InvoicesConfiguration

@ConfigurationDslMarker
class InvoicesConfigurationBuilder {

    var areInvoicesDownloadable = false
    var displayNextInvoiceDate = false
    var displayNextInvoiceDateAndDaysLeft = false
    var hideUniverse = false
    var invoiceDetailJourneyType = InvoiceDetailJourneyType.NATIVE
    var displayInvoicesChart = true

    /**
     * Arguments are passed by position: hideUniverse, downloadable, journey type, the two
     * next-date flags, then the chart flag. This order differs from the declarations, and swapped
     * Booleans would compile.
     */
    internal fun build(): InvoicesConfiguration {
        return InvoicesConfiguration(
            this.hideUniverse,
            this.areInvoicesDownloadable,
            this.invoiceDetailJourneyType,
            this.displayNextInvoiceDate,
            this.displayNextInvoiceDateAndDaysLeft,
            this.displayInvoicesChart
        )
    }
}
