/*
 * Turns a no-argument trigger into a string-list completion that always fails with a new
 * UnauthorizedUser error.
 */
package com.orange.omnis.library.esim.domain

import com.orange.omnis.domain.OmnisError

private class PostPostpaidMsisdnListUnauthorized(
    private val onComplete: (Result<List<String>>) -> Unit
) : () -> Unit {

    override fun invoke() {
        onComplete(
            Result.failure(
                OmnisError.UnauthorizedUser()
            )
        )
    }

}
