/*
 * Delivers a loaded postpaid MSISDN list to the caller and the model, or hands a failure to the
 * model's error handling.
 */
package com.orange.omnis.library.esim.ui.purchase

import com.orange.omnis.domain.extension.updateValue

class PostPaidMsisdnListCallback(
  private val onComplete: (List<String>) -> Unit,
  private val model: PurchaseJourneyViewModel
) : (Result<List<String>>) -> Unit {
  override fun invoke(result: Result<List<String>>) {
    result.onSuccess {
      onComplete(it)
      model._postpaidMsisdnList.updateValue(it)
    }
    result.onFailure {
      model.omnisError(it, result, model._msisdnError)
    }
  }
}
