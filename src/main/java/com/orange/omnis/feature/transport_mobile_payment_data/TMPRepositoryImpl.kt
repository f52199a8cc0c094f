package com.orange.omnis.feature.transport_mobile_payment_data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * preferencesDataStore allows only one DataStore per file name in a process, so this delegate must
 * stay the single owner of that file.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "Transport_mobile_payments")
