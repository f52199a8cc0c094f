package com.orange.omnis.library.analytics.ace

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * Event sent when a page stops; both values go into the details map under fixed keys.
 */
class AceEndPage(catalogName: String, pageName: String) : AnalyticsTag (
    name = "ace_end_page",
    details = mapOf(
        "catalog_name" to catalogName,
        "page_name" to pageName
    )
)

//Page s'arrete
//CatalogName: nom du catalogue
//PageName: le nom de la page visite
