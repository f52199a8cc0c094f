/*
 * Pairs whether a process is ongoing with its continue-click handler.
 */
package com.orange.omnis.library.esim.ui.manage

internal data class ProcessState(
    val isOngoing: Boolean,
    val onContinueClick: () -> Unit
)
