package com.orange.omnis.service

enum class LocationFailure {
    /**
     * when the location permission is not granted
     */
    NO_PERMISSION,

    /**
     * when the result is not available on the current device
     */
    NOT_AVAILABLE,

    /**
     * when the result is empty
     */
    NO_RESULT,

    /**
     * Failure that matches none of the other cases.
     */
    UNKNOWN
}
