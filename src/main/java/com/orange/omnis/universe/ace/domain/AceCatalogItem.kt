/*
 * Common base for catalog entries; AceArticle passes order 2, AceApplication 3.
 */
package com.orange.omnis.universe.ace.domain

import android.os.Parcelable

sealed class AceCatalogItem(val order: Int) : Parcelable {
    abstract val title: String
    abstract val description: String
    abstract val iconUrl: String?
}
