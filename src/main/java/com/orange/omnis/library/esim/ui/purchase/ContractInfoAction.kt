/*
 * Action that asks the model for the contract details of this process flow.
 */
package com.orange.omnis.library.esim.ui.purchase

import com.orange.omnis.library.esim.domain.model.ProcessFlow

class ContractInfoAction(
  private val processFlow: ProcessFlow,
  private val model: PurchaseJourneyViewModel
) : (() -> Unit) {
  override fun invoke() {
    // Skipped when contractInfo is null.
    processFlow.contractInfo?.also {
      model.getContractDetails(it)
    }
  }
}
