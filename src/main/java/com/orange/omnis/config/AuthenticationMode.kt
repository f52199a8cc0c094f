/*
 * Modes an authentication way config runs in; HACK sets isHackMode.
 */
package com.orange.omnis.config

enum class AuthenticationMode {
    DEFAULT,
    HACK,
    FAKE,
    REGISTER
}
