package com.orange.omnis.library.analytics.ace

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * Link event carrying catalog, page and the URL used, each under its own detail key.
 */
class AceLink(catalogName: String, pageName: String, url: String) : AnalyticsTag (
    name = "ace_link",
    details = mapOf(
        "catalog_name" to catalogName,
        "page_name" to pageName,
        "url" to url
    )
)

//CatalogName: nom du catalogue
//PageName: le nom de la page visite
//URL: valeur de l url utilise
