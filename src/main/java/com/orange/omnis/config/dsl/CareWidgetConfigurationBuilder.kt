package com.orange.omnis.config.dsl

import com.orange.omnis.config.CareWidgetConfiguration

@ConfigurationDslMarker
class CareWidgetConfigurationBuilder {

    /**
     * When not null, multicare medium widget is enabled.
     * Illustration used in medium widget for use case (balance + invoice).
     */
    var mediumWidgetIllustrationResId: Int? = null

    /**
     * Label name used in medium widget for last invoice.
     */
    var lastInvoiceNameResId: Int? = null

    internal fun build(): CareWidgetConfiguration {
        return CareWidgetConfiguration(mediumWidgetIllustrationResId, lastInvoiceNameResId)
    }
}
