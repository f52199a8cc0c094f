package com.orange.omnis.universe.ace.domain

import androidx.lifecycle.LiveData

import com.orange.omnis.domain.OmnisError

/**
 * refreshCatalogs returns nothing; outcomes surface only through the two LiveData below, which
 * observers must watch separately.
 */
interface AceService {

    /**
     * Fetches catalogs.
     */
    fun refreshCatalogs()

    /**
     * Any observer of this is notified when catalogs are fetched
     * the [AceCatalog]s are accessible via [LiveData.value].
     */
    val aceCatalogs: LiveData<List<AceCatalog>>

    /**
     * Any observer of this is notified when catalogs have not been fetched
     * the [OmnisError] is accessible via [LiveData.value].
     */
    val aceCatalogsError: LiveData<OmnisError?>

}
