/*
 * Exposes the primary locale as a read-write property: reading takes the first entry of the locale
 * list, writing calls setLocale.
 */
package com.orange.omnis.ui.extension

import android.content.res.Configuration

import java.util.Locale

var Configuration.systemLocale: Locale
    get() = locales.get(0)
    set(value) {
        setLocale(value)
    }
