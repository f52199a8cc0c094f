package com.orange.omnis.library.esim.ui.manage

import androidx.compose.foundation.layout.k_2

import androidx.compose.runtime.Composable

import v1.i_2

/**
 * Holds one shared composable lambda, so each recomposition reuses the same instance instead of
 * allocating a new one.
 */
internal object `ComposableSingletons$EsimManageScreenKt` {
    // Manage screen with a default state, enabled processes and no-op actions
    val lambda_1: @Composable () -> Unit = {
        EsimManageScreen(
            k_2.d(i_2.c, 0.0f, 1, null),
            EsimManageState(),
            ProcessState(true) {},
            ProcessState(true) {},
            ProcessState(true) {},
            {},
            {}
        )
    }
}
