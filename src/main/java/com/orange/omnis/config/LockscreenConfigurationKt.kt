/*
 * Top-level default instance that sets only the required support URL.
 */
package com.orange.omnis.config


@Deprecated("")
val LockscreenConfig: LockscreenConfiguration =
    LockscreenConfiguration(
        contactSupportUrl = "tel:0000"
    )
