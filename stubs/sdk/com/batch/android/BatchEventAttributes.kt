// Stand-in for Batch's event attributes: a string map recorded with the event by the local Batch stand-in.
package com.batch.android

class BatchEventAttributes {
    internal val values = LinkedHashMap<String, String>()

    fun put(key: String, value: String): BatchEventAttributes = apply { values[key] = value }
}
