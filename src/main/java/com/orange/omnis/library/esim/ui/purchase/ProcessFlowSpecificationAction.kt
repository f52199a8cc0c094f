/*
 * Action that starts the process flow whose id comes from the given specification.
 */
package com.orange.omnis.library.esim.ui.purchase

import com.orange.omnis.library.esim.domain.model.ProcessFlowSpecification

class ProcessFlowSpecificationAction(
  private val model: PurchaseJourneyViewModel,
  private val specification: ProcessFlowSpecification
) : (() -> Unit) {
  override fun invoke() {
    model.startProcessFlow(specification.id)
  }
}
