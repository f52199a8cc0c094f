/*
 * Action with an empty body, used where a callback must do nothing.
 */
package com.orange.omnis.library.esim.ui.purchase

object EmptyProcessFlowAction : () -> Unit {
  override fun invoke() {
  }
}
