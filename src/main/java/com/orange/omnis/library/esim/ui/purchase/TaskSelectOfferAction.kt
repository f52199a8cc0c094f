/*
 * Action that prepares a shopping cart only when the current task title is
 * task_select_offer_new_contract, passing a ContractInfoAction for this process flow.
 */
package com.orange.omnis.library.esim.ui.purchase

import com.orange.omnis.library.esim.domain.model.ProcessFlow

class TaskSelectOfferAction(
  private val model: PurchaseJourneyViewModel,
  private val processFlow: ProcessFlow
) : (() -> Unit) {
  override fun invoke() {
    // Nothing happens while taskFlow has no value.
    model.taskFlow.value?.also { task ->
      if (task.title == "task_select_offer_new_contract") {
        model.prepareShoppingCart(
          ContractInfoAction(
            processFlow = processFlow,
            model = model
          )
        )
      }
    }
  }
}
