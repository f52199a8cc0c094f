package com.orange.omnis.storelocator.ui

// Result of the refresh is deliberately ignored
private object NoOpResultCallback : (Result<Unit>) -> Unit {
    /**
     * Returns Unit for every result, success or failure alike.
     */
    override fun invoke(result: Result<Unit>) = Unit
}
