package com.orange.omnis.config

import annotation.OverlayModeManager

/**
 * Shared top-level instance that keeps every default and sets only the required support link.
 */
@OverlayModeManager
val LockscreenConfig: LockscreenConfiguration =
    LockscreenConfiguration(
        contactSupportUrl = "tel:0000"
    )
