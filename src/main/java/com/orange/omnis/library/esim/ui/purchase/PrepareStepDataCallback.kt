/*
 * Completes the step data once MSISDNs arrive: it stores the list in the shared reference, selects
 * the first number, publishes the step data and sets the MSISDN offering title.
 */
package com.orange.omnis.library.esim.ui.purchase

import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.library.esim.domain.model.Title
import com.orange.omnis.library.esim.domain.utils.StepData
import kotlin.jvm.internal.Ref

class PrepareStepDataCallback(
  private val data: Ref.ObjectRef<StepData>,
  private val model: PurchaseJourneyViewModel
) : (List<String>) -> Unit {
  override fun invoke(msisdnList: List<String>) {
    data.element = data.element.copy(msisdnList = msisdnList)
    // An empty list selects an empty string.
    model.setSelectedMsisdn(msisdnList.firstOrNull().orEmpty())
    model._stepData.updateValue(data.element)
    model._title.updateValue(
      Title(
        "catalog_msisdn_offering",
        "active",
        model._taskFlow.value?.specification?.screenTitle.orEmpty()
      )
    )
  }
}
