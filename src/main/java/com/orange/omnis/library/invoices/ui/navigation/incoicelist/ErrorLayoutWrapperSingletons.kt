/*
 * Holds the preview content for ErrorLayoutWrapper: a visible layout showing an unknown
 * OmnisError.
 */
package com.orange.omnis.library.invoices.ui.navigation.incoicelist

import androidx.compose.runtime.Composable
import com.orange.omnis.domain.OmnisError

internal object ErrorLayoutWrapperSingletons {
  @JvmField
  val previewContent: @Composable () -> Unit = {
    ErrorLayoutWrapper(error = OmnisError.Unknown(), isVisible = true)
  }
}
