package com.orange.omnis.storelocator.shared

/**
 * Options available to sort the stores in the list
 */
enum class SortOption {
    /**
     * Constant order sets the ordinal, which matters if ordinals are stored or compared.
     */
    A_TO_Z,
    DISTANCE
}
