package com.orange.omnis.config

/**
 * PUK codes supported by [CodeRetrievalScreen] and [CodeRetrievalUseCase].
 */
enum class PukCode {
    /**
     * Values listed in PukCodeConfiguration.pukCodes choose which codes are restorable.
     */
    PUK, PUK2, PIN
}
