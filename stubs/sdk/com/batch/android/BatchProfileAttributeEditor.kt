// Stand-in for Batch's profile attribute editor: changes are staged and written to the local profile on save().
package com.batch.android

import java.util.Date

class BatchProfileAttributeEditor internal constructor() {
    private val changes = LinkedHashMap<String, Any?>()

    /**
     * Keys are staged with no check of name or length, unlike Batch, which ignores invalid
     * attribute names.
     */
    fun setAttribute(key: String, value: Long): BatchProfileAttributeEditor = stage(key, value)

    fun setAttribute(key: String, value: Double): BatchProfileAttributeEditor = stage(key, value)

    fun setAttribute(key: String, value: Date): BatchProfileAttributeEditor = stage(key, value)

    fun setAttribute(key: String, value: Boolean): BatchProfileAttributeEditor = stage(key, value)

    fun setAttribute(key: String, value: String): BatchProfileAttributeEditor = stage(key, value)

    fun removeAttribute(key: String): BatchProfileAttributeEditor = stage(key, null)

    private fun stage(key: String, value: Any?) = apply { changes[key] = value }

    fun save() {
        Batch.Profile.saveAttributes(changes)
        changes.clear()
    }
}
