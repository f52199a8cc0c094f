/*
 * Passes a string-list result on to onComplete as a new success with the same list, or a new
 * failure with the same exception.
 */
package com.orange.omnis.library.esim.domain

private class PostPostpaidMsisdnListResult(
    private val onComplete: (Result<List<String>>) -> Unit
) : (Result<List<String>>) -> Unit {

    override fun invoke(result: Result<List<String>>) {
        if (result.isSuccess) {
            onComplete(
                Result.success(result.getOrThrow())
            )
        }
        // This is null after a success, so onComplete runs once per invoke.
        result.exceptionOrNull()?.let {
            onComplete(
                Result.failure(
                    it
                )
            )
        }
    }

}
