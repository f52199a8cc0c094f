package com.orange.omnis.ui

import android.content.Context
import android.content.ContextWrapper

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.ui.extension.systemLocale

import java.util.Locale

internal class OmnisContextWrapper @InternalApi constructor(base: Context?) : ContextWrapper(base) {
    companion object {
        /**
         * use to wrap the context
         * @param context the context to wrap
         * @param locale the locale we want to wrap the context with
         * @return the wrapped context with the selected [locale]
         */
        fun wrap(context: Context, locale: Locale): ContextWrapper {
            val res = context.resources
            val configuration = res.configuration
            // Change locale settings in the app.
            if (configuration.systemLocale.language != locale.language) {
                // Only switches locale when the language differs, so a region-only change (same
                // language) leaves the default and configuration untouched.
                Locale.setDefault(locale)
                configuration.systemLocale = locale
            }
            // The base resources are updated in place as well as the new configuration context, so
            // both views of the context share the locale.
            res.updateConfiguration(configuration, res.displayMetrics)
            return OmnisContextWrapper(context.createConfigurationContext(configuration))
        }
    }

}
