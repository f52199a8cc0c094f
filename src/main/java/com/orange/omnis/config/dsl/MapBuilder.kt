/*
 * Collects key-value pairs from unary-plus calls into a map, and build returns them as a read-only
 * copy.
 */
package com.orange.omnis.config.dsl

@ConfigurationDslMarker
public open class MapBuilder<T, S> {
    private val elements = mutableMapOf<T, S>()

    public operator fun (() -> Pair<T, S>).unaryPlus() {
        val (key, value) = this()
        // A repeated key overwrites the earlier value.
        elements[key] = value
    }

    public operator fun Map<T, S>.unaryPlus() {
        for (entry in this) {
            +{ entry.key to entry.value }
        }
    }

    internal fun build() = elements.toMap()
}
