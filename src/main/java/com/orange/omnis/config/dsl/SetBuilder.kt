/*
 * Collects elements through unary plus on a single item or a whole list, dropping duplicates, and
 * build() returns a read-only copy of them.
 */
package com.orange.omnis.config.dsl

@ConfigurationDslMarker
open class SetBuilder<T> internal constructor() {

    private val elements: MutableSet<T> = mutableSetOf()

    operator fun T.unaryPlus() = elements.add(this)

    operator fun List<T>.unaryPlus() = elements.addAll(this)

    internal fun build() = elements.toSet()
}
