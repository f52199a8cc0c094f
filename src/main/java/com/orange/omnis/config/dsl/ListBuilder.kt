/*
 * Collects elements through unary plus inside a DSL block, for single items or whole lists. Build
 * returns a new list, so later additions do not change a list already built.
 */
package com.orange.omnis.config.dsl

@ConfigurationDslMarker
open class ListBuilder<T> {

    private val elements = mutableListOf<T>()

    operator fun T.unaryPlus(): Boolean {
        return this@ListBuilder.elements.add(this)
    }

    operator fun List<T>.unaryPlus(): Boolean {
        return this@ListBuilder.elements.addAll(this)
    }

    internal fun build(): List<T> {
        return elements.toList()
    }
}
