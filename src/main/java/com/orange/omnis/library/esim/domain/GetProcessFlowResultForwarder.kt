/*
 * Passes a Result holding a list of ProcessFlowSpecification to onComplete as a new success with
 * the same list, or as a new failure with the same exception.
 */
package com.orange.omnis.library.esim.domain

import com.orange.omnis.library.esim.domain.model.ProcessFlowSpecification

private class GetProcessFlowResultForwarder(
    private val onComplete: (Result<List<ProcessFlowSpecification>>) -> Unit
) : (Result<List<ProcessFlowSpecification>>) -> Unit {
    override fun invoke(result: Result<List<ProcessFlowSpecification>>) {
        // A Result is never both success and failure, so onComplete is called once.
        result.onSuccess {
            onComplete(Result.success(it))
        }
        result.onFailure {
            onComplete(Result.failure(it))
        }
    }
}
