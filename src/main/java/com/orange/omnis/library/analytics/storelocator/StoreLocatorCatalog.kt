/*
 * Defines a store-view analytics tag with one name parameter, empty by default.
 */
package com.orange.omnis.library.analytics.storelocator

import com.orange.omnis.library.analytics.AnalyticsTag

class StoreLocatorCatalog {
    class StoreView(name : String = "") : AnalyticsTag("store_view", mapOf("name" to name))
}
