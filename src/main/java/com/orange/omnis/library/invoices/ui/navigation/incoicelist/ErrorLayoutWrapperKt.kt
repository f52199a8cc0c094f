/*
 * Embeds the view-based ErrorLayout in Compose and adds a themed preview that takes its content
 * from ErrorLayoutWrapperSingletons.
 */
package com.orange.omnis.library.invoices.ui.navigation.incoicelist

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.component.error.ErrorLayout
import com.orange.omnis.ui.composables.theme.OrangeTheme

@Composable
private fun ErrorLayoutWrapperPreview() {
  OrangeTheme(
    content = ErrorLayoutWrapperSingletons.previewContent,
  )
}

@Composable
fun ErrorLayoutWrapper(
  modifier: Modifier = Modifier,
  error: OmnisError? = null,
  isVisible: Boolean = true,
) {
  // When isVisible is false nothing is composed, so any ErrorLayout shown before is removed rather
  // than hidden.
  if (isVisible) {
    // The factory builds the view once with the first error. On later recompositions, update
    // reassigns error and calls refresh, so a changed error reaches the existing view.
    AndroidView(factory = { context: Context ->
        ErrorLayout(context).apply {
            this.error = error
            this.errorDescriptor = errorDescriptor
            this.errorMessage = errorMessage
          }
      }, modifier = modifier, update = { view: ErrorLayout ->
        view.error = error
        view.refresh()
      })
  }
}
