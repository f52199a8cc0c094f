package com.orange.omnis.library.esim.ui.manage

import androidx.compose.foundation.layout.fillMaxSize

import androidx.compose.runtime.Composable

import androidx.compose.ui.Modifier

/**
 * Holds one shared composable lambda, so each recomposition reuses the same instance instead of
 * allocating a new one.
 */
internal object ComposableSingletonsEsimManageScreen {
    // Manage screen with a default state, enabled processes and no-op actions
    val lambda_1: @Composable () -> Unit = {
        EsimManageScreen(
            Modifier.fillMaxSize(),
            EsimManageState(),
            ProcessState(true) {},
            ProcessState(true) {},
            ProcessState(true) {},
            {},
            {}
        )
    }
}
