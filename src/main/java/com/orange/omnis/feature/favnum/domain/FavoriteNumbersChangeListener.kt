/*
 * Callback contract told when a favorite number is added, changed or removed.
 */
package com.orange.omnis.feature.favnum.domain

interface FavoriteNumbersChangeListener {
    fun onFavoriteNumberAdded(name: String, msisdn: String)
    fun onFavoriteNumberModified(name: String, oldMsisdn: String, newMsisdn: String)
    fun onFavoriteNumberRemoved(name: String, msisdn: String)
}
