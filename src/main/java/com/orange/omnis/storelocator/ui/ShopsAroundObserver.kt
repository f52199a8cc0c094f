/*
 * Adapts a plain function into a LiveData Observer, and onChanged forwards each value to that
 * function. Equality and hashing use the function delegate. Any Observer that is also a
 * FunctionAdapter around the same function therefore counts as equal, so a second wrapper can
 * stand in for the first in lookups keyed by observer.
 */
package com.orange.omnis.storelocator.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer wrapping a function; two wrappers of the same function are equal
private class ShopsAroundObserver : Observer<Any?>, FunctionAdapter {
    private val function: (Any?) -> Unit

    constructor(function: (Any?) -> Unit) {
        this.function = function
    }

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
