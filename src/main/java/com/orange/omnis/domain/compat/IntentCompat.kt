/*
 * Null-tolerant wrapper over androidx IntentCompat's typed parcelable extra read; a null intent
 * short-circuits to null.
 */
package com.orange.omnis.domain.compat

import android.content.Intent

/**
 * Typed reads of intent extras on every API level (through androidx's IntentCompat); a null intent gives null.
 */
object IntentCompat {

    fun <T> getParcelableExtra(intent: Intent?, name: String, clazz: Class<T>): T? =
        intent?.let { androidx.core.content.IntentCompat.getParcelableExtra(it, name, clazz) }
}
