package com.orange.omnis.config

/**
 * Configure the PUK codes that can be restored by the user,
 * used by [CodeRetrievalScreen].
 */
data class PukCodeConfiguration(
    /**
     * Test codes available through [CodeRetrievalUseCase] or null
     * to disable testing.
     */
    val pukCodes: List<PukCode>? = null
)
