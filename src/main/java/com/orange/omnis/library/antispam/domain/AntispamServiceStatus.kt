package com.orange.omnis.library.antispam.domain

/**
 * The current state of the Antispam feature.
 *
 * Allowed Values:
 * - [ENABLED]: Indicates that Antispam is currently enabled and operational.
 * - [DISABLED]: Indicates that Antispam is currently disabled and not operational.
 *
 */
enum class AntispamServiceStatus {
    /**
     * The state when Antispam is on.
     */
    ENABLED,
    DISABLED,
}
