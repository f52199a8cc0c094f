/*
 * Lets a map entry take a ListBuilder block as its value: key to { +a; +b } pairs the key with [a,
 * b].
 */
package com.orange.omnis.config.dsl

@ConfigurationDslMarker
open class ListValueMapBuilder<T, S> : MapBuilder<T, List<S>>() {

    infix fun T.to(that: ListBuilder<S>.() -> Unit): Pair<T, List<S>> {
        return this to ListBuilder<S>().apply(that).build()
    }
}
