/*
 * Defines the DataStore string keys for the selected transport and the selected region. Each
 * selection is stored as six separate strings: id, name, value, and the value's id, name and type.
 * The two groups differ only in their key prefix, so their entries don't overwrite each other.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain

import androidx.datastore.preferences.core.stringPreferencesKey

internal object PreferencesKeys {
    object Transport {
        val ID = stringPreferencesKey("transport_id")
        val NAME = stringPreferencesKey("transport_name")
        val VALUE = stringPreferencesKey("transport_value")
        val VALUE_ID = stringPreferencesKey("transport_value_id")
        val VALUE_NAME = stringPreferencesKey("transport_value_name")
        val VALUE_TYPE = stringPreferencesKey("transport_value_type")
    }

    object Region {
        val ID = stringPreferencesKey("region_id")
        val NAME = stringPreferencesKey("region_name")
        val VALUE = stringPreferencesKey("region_value")
        val VALUE_ID = stringPreferencesKey("region_value_id")
        val VALUE_NAME = stringPreferencesKey("region_value_name")
        val VALUE_TYPE = stringPreferencesKey("region_value_type")
    }
}
