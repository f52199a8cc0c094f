package com.orange.omnis.universe.ace.domain

import java.util.Locale

/**
 * Implementations deliver catalogs or failure through the callback's Result instead of returning
 * them.
 */
interface AceRepository {

    /**
     * Fetches the catalogs for a locale.
     */
    fun getCatalogs(locale: Locale, callback: (Result<List<AceCatalog>>) -> Unit)

}
