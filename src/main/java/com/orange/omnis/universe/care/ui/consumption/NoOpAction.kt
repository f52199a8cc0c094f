/*
 * Supplies one shared no-argument callback that does nothing.
 */
package com.orange.omnis.universe.care.ui.consumption

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
